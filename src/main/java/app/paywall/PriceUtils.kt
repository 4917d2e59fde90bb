package app.paywall

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails as PlanItem

/**
 * A null plan or an empty or missing offer list gives an empty string; "inapp" plans use their
 * one-time pricing instead of offers.
 */
fun PlanItem?.getDisplayPrice(): String? {
    return when {
        this != null && this.type == "inapp" -> pricingInfo()?.formattedPrice
        else -> {
            val offers = this?.offers
            val priceLines = if (!offers.isNullOrEmpty()) offers.first()?.offerInfo?.priceLines else null
            // The last price line of the first offer is used, as in the up-sale price.
            if (!priceLines.isNullOrEmpty()) priceLines.last()?.formattedPrice else ""
        }
    }
}

/** The same price as a function of the plan, as ProductsReceivedHandler calls it. */
@JvmName("displayPriceOf")
fun getDisplayPrice(plan: PlanItem?): String? = plan.getDisplayPrice()

// The plan's fields under the names the paywall code reads (a plan is Play Billing's ProductDetails).
val PlanItem.type: String get() = productType
fun PlanItem?.pricingInfo(): ProductDetails.OneTimePurchaseOfferDetails? = this?.oneTimePurchaseOfferDetails
val PlanItem.offers: List<ProductDetails.SubscriptionOfferDetails>? get() = subscriptionOfferDetails
val ProductDetails.SubscriptionOfferDetails.offerInfo: ProductDetails.PricingPhases get() = pricingPhases
val ProductDetails.PricingPhases.priceLines: List<ProductDetails.PricingPhase> get() = pricingPhaseList
val ProductDetails.PricingPhase.currency: String get() = priceCurrencyCode
val ProductDetails.PricingPhase.priceMicros: Long get() = priceAmountMicros
@get:JvmName("planDisplayPrice")
val PlanItem.displayPrice: String? get() = getDisplayPrice()

/** The plan's first price: a one-time product's price, else the first offer's first price line. */
val PlanItem.price: String?
    get() = pricingInfo()?.formattedPrice ?: offers?.firstOrNull()?.offerInfo?.priceLines?.firstOrNull()?.formattedPrice
