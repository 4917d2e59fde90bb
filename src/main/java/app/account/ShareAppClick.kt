/*
 * Shares a store link to this app's package through a system chooser, with the app name as
 * subject.
 */
package app.account

import android.content.Intent
import android.view.View

class ShareAppClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Any exception while building or starting the chooser is caught and dropped, so the tap
        // simply has no effect.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(com.jalnerex.android.obrerel.R.string.app_name))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Let me recommend you this application: https://play.google.com/store/apps/details?id=" + fragment.activity?.packageName,
            )
            fragment.startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }
}
