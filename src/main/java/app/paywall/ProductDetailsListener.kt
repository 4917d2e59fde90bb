/*
 * Receives the product details query result. On success it appends any returned details to the
 * billing manager's list and then starts the subscription query, handing on the sorter. Any other
 * response code ends the chain without a callback.
 */
package app.paywall

import com.android.billingclient.api.ProductDetails as PlanItem
import com.android.billingclient.api.BillingResult

class ProductDetailsListener(
    private val billingManager: BillingManager,
    private val callback: ProductSorter
) : com.android.billingclient.api.ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<PlanItem>) {
        // Code 0 is BillingResponseCode.OK.
        if (billingResult.responseCode == 0) {
            if ((productDetails as ArrayList<PlanItem>).isNotEmpty()) {
                billingManager.productDetails.addAll(productDetails)
            }
            billingManager.querySubscriptionProducts(callback)
        }
    }
}
