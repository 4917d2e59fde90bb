package app.paywall

import android.util.Log
import app.crashlytics.SettingsData
import app.crashlytics.SettingsHolder
import app.inject.DeferredValue
import app.inject.ValueProvider
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

// Serves either as a purchases query callback or as a deferred provider handler, depending on the wrapped target
class PurchaseResponseListener(
    private val target: Any
) : app.billing.PurchasesQueryListener, DeferredValue.Handler<SettingsData> {
    /**
     * The target must be a (Purchase?) -> Unit here, or the cast throws.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {
        (target as Function1<Purchase?, Unit>).invoke(
            if (purchaseList.isNotEmpty()) {
                // Only the first purchase counts; an empty list becomes null.
                purchaseList.get(0)
            } else {
                null
            }
        )
    }

    override fun handle(provider: ValueProvider<SettingsData>) {
        // In this role the target must be a SettingsHolder; the same instance cannot serve both
        // roles.
        val holder = target as SettingsHolder
        // The result of this check is discarded and does not affect what follows.
        Log.isLoggable("FirebaseCrashlytics", 3)
        holder.settingsRef.set(provider.get())
    }
}
