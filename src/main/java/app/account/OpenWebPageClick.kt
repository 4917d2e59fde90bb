/*
 * Opens the web screen with support_type 2. It does nothing when the fragment has no activity, for
 * example after detaching.
 */
package app.account

import android.view.View
import com.jalnerex.android.obrerel.ui.web.WebActivity
import app.arch.flow.startActivityWithExtras

class OpenWebPageClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val context = fragment.activity
        if (context != null) {
            val activity = context
            startActivityWithExtras(activity, WebActivity::class.java, SupportTypeTwoExtras)
        }
    }
}
