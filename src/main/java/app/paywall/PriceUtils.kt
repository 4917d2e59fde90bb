package app.paywall

import app.billing.PlanItem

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
