/*
 * Starts a send intent for plain text, addressed to the report email address from resources.
 */
package app.account

import android.content.Intent
import android.view.View
import com.jalnerex.android.obrerel.R

class EmailReportClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(fragment.getString(R.string.email_report)))
        fragment.startActivity(intent)
    }
}
