/*
 * Requests a SETTING-triggered purchase, passing AccountRefreshAction as the follow-up; it does
 * nothing without a paywall helper.
 */
package app.account

import android.view.View
import paywall.trigger.PaywallTrigger

class OpenPaywallSettingAltClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        fragment.paywallHelper?.requestPurchased(PaywallTrigger.SETTING, false, AccountRefreshAction(fragment))
    }
}
