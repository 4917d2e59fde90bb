/*
 * Closes the paywall fragment it holds when invoked with any clicked view.
 */
package app.paywall

import android.view.View
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment

class DismissLambda(val paywall: PaywallFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        PaywallFragment.closePaywall(paywall)
    }
}
