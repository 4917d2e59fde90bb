/*
 * Click handler that starts a purchase through the activity's observer with the settings trigger.
 * It passes whether the screen came from the paywall (false when the extra is absent) and a
 * callback bound to this activity.
 */
package subscription

import android.view.View

import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity

import paywall.trigger.PaywallTrigger

class ManageSubscriptionPaywallListener(val activity: ManageSubscriptionActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.observer.requestPurchased(
            PaywallTrigger.SETTING,
            activity.intent.getBooleanExtra("open_from_paywall", false),
            PaywallPurchaseCallback(activity)
        )
    }
}
