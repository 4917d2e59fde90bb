/*
 * Opens WebActivity from the paywall's host activity with support_type 0 on click. When the
 * paywall has no activity, the click does nothing.
 */
package app.paywall

import android.view.View
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment
import com.jalnerex.android.obrerel.ui.web.WebActivity
import app.arch.flow.openActivity

class PolicyLinkClickListener(
    val paywall: PaywallFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        paywall.activity?.also {
            it.openActivity(WebActivity::class.java) {
                putInt("support_type", 0)
            }
        }
    }
}
