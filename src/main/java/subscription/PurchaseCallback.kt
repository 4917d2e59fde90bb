/*
 * Two callbacks of the manage subscription screen. One moves the purchase query's answer onto the
 * activity's lifecycle scope; the other forwards the paywall's result code to
 * PaywallResultHandler.
 */
package subscription

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity
import kotlinx.coroutines.launch

/**
 * The purchase query's answer on the manage screen: the state is shown in the activity's lifecycle
 * scope, on the main thread (PurchaseLaunchLambda is the compiled copy of this).
 */
class PurchaseCallback(private val activity: ManageSubscriptionActivity) : (Purchase?) -> Unit {
    override fun invoke(purchase: Purchase?) {
        // The lifecycleScope job is cancelled when the activity is destroyed; a null purchase is
        // passed on unchanged.
        activity.lifecycleScope.launch { PurchaseStateUpdateCoroutine(purchase, activity).update() }
    }
}

/** The paywall's answer on the manage screen, handed on to PaywallResultHandler. */
class PaywallPurchaseCallback(private val activity: ManageSubscriptionActivity) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        PaywallResultHandler(activity).invoke(resultCode)
    }
}
