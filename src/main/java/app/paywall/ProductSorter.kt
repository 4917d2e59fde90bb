/*
 * Orders the plans received from billing by the configured products' position. The configured
 * products are sorted with PositionComparator, and for each one the first plan with the same
 * productId is kept. The ordered list then goes to ProductsReceivedHandler.
 */
package app.paywall

import com.android.billingclient.api.ProductDetails as PlanItem
import app.models.ProductConfig as Product

class ProductSorter(
    private val billingManager: BillingManager,
    private val callback: ProductsReceivedHandler
) : Function1<List<PlanItem>, Unit> {
    override fun invoke(plansItem: List<PlanItem>) {
        val finalPlansItems: ArrayList<PlanItem> = ArrayList()
        val sortedProducts: List<Product>? =
            billingManager.productState?.products?.sortedWith(PositionComparator<Product>())
        // Plans with no configured product are dropped, and with no product state the list passed
        // on is empty.
        sortedProducts?.forEach { product ->
            plansItem.find { planItem ->
                planItem.productId == product.productId
            }?.let {
                finalPlansItems.add(it)
            }
        }
        callback(finalPlansItems)
    }
}
