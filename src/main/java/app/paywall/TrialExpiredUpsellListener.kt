/*
 * Click handler on the trial-expired screen that starts a purchase through the activity's
 * observer, using the LIMIT trigger and a `TrialExpiredResultAction` bound to this activity.
 */
package app.paywall

import android.view.View
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import paywall.trigger.PaywallTrigger

internal class TrialExpiredUpsellListener(private val activity: TrialExpiredActivity) :
    (View) -> Unit {

    override fun invoke(it: View) = with(activity) {
        observer.requestPurchased(
            PaywallTrigger.LIMIT,
            false,
            TrialExpiredResultAction(this),
        )
    }
}
