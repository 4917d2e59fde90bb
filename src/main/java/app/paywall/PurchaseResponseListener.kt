package app.paywall

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

// Serves either as a purchases query callback or as a deferred provider handler, depending on the wrapped target
class PurchaseResponseListener(
    private val target: Any
) : com.android.billingclient.api.PurchasesResponseListener {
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
}
