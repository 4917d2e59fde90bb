/*
 * Passes the paywall's current plan to its onPlanSelected with false as second argument.
 */
package app.paywall

import android.view.View
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment

class PurchaseLambda(val paywall: PaywallFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        paywall.onPlanSelected(paywall.currentPlan, false)
    }
}
