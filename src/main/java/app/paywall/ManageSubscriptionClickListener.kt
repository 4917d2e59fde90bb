package app.paywall

import android.view.View
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment
import app.arch.flow.openActivity

class ManageSubscriptionClickListener(
    val paywall: PaywallFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity throws if the paywall is no longer attached to an activity.
        // Named by its class name while the account area's ManageSubscriptionActivity is not in the build.
        paywall.requireActivity().openActivity(Class.forName("com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity")) {
            // Tells the opened screen that it was reached from the paywall.
            putBoolean("open_from_paywall", true)
        }
    }
}
