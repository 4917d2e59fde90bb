/*
 * Holds one product's details for display and purchase; only productId is required, and every
 * other field defaults to null or zero.
 */
package app.models

/**
 * description, priceUnit and desc are var and can be reassigned after construction, while all
 * other fields stay fixed.
 */
data class PaywallProduct(
    val productId: String,
    val type: String?=null,
    val title: String?=null,
    val name: String?=null,
    var description: String?=null,
    val price: String?=null,
    val price_amount_micros: Long=0,
    val price_currency_code: String?=null,
    val skuDetailsToken: String?=null,
    var priceUnit: String?=null,
    var desc:String?=null
)
