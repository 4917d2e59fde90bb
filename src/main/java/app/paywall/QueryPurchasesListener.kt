/*
 * Handles the first purchases query. If it returns any purchase, the callback gets the first one.
 * Otherwise a second query for type "subs" runs, and PurchaseResponseListener passes its first
 * purchase, or null, to the same callback. The billing response code is not checked at either
 * step.
 */
package app.paywall

import com.android.billingclient.api.QueryPurchasesParams.Builder as ProductQueryParamsBuilder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class QueryPurchasesListener(
    private val billingManager: BillingManager,
    private val callback: (Purchase?) -> Unit
) : com.android.billingclient.api.PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {
        if (purchaseList.isNotEmpty()) {
            callback(purchaseList.get(0))
        } else {
            // No purchase found yet, query the subscriptions
            billingManager.billingClient.queryPurchasesAsync(
                ProductQueryParamsBuilder().apply { type = "subs" }.build(),
                PurchaseResponseListener(callback)
            )
        }
    }
}
