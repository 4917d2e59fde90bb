// Stand-in for Google Play Billing (com.android.billingclient:billing). Play Billing needs Google Play
// on a device, so the library stays off the class path and these classes, with only the members the
// app calls, take its place. The store here connects at once and reads its products from
// stubs/billing_catalogue.tsv (system property obrerel.billing.catalogue names another file). It
// answers unpaid: launchBillingFlow gives USER_CANCELED and no purchase exists, unless a test's own
// call to StandInStore.recordPurchase makes one, which the next billing flow of that product and the
// purchase queries then report.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val name: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String)
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
    )
}

class Purchase(val originalJson: String, val purchaseToken: String, val purchaseTime: Long) {
    val products: List<String> = listOf(org.json.JSONObject(originalJson).getString("productId"))
    /**
     * Every purchase here is PURCHASED, whereas Play Billing can also report a purchase as
     * PENDING.
     */
    val purchaseState: Int = PurchaseState.PURCHASED
    var isAcknowledged: Boolean = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String?, val productType: String?) {
        class Builder {
            var productId: String? = null
            var productType: String? = null
            fun setProductId(id: String) = apply { productId = id }
            fun setProductType(type: String) = apply { productType = type }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productList: List<Product> = emptyList()
        fun setProductList(list: List<Product>) = apply { productList = list }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams(val productType: String?) {
    class Builder {
        var type: String? = null
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(details: ProductDetails) = apply { productDetails = details }
            fun setOfferToken(token: String) = apply { offerToken = token }
            fun build() = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(params: List<ProductDetailsParams>) = apply { list = params }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams(val purchaseToken: String?) {
    class Builder {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String?) {
    class Builder {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

/** The store behind every client: the catalogue and the purchases that tests record. */
object StandInStore {
    private val purchases = LinkedHashMap<String, Purchase>()

    /** A test's own call: the store now holds a purchase of this product. */
    @JvmStatic @Synchronized
    fun recordPurchase(productId: String): Purchase {
        val json = org.json.JSONObject().put("productId", productId).toString()
        return Purchase(json, "token-$productId", System.currentTimeMillis()).also { purchases[productId] = it }
    }

    /** Forgets the recorded purchases. */
    @JvmStatic @Synchronized
    fun clear() = purchases.clear()

    @Synchronized
    internal fun purchase(productId: String): Purchase? = purchases[productId]

    @Synchronized
    internal fun purchases(): List<Purchase> = purchases.values.toList()

    @Synchronized
    internal fun consume(purchaseToken: String?): Boolean {
        val types = catalogue().associate { it.productId to it.productType }
        val productId = purchases.values.firstOrNull { it.purchaseToken == purchaseToken }?.products?.first()
        if (productId == null || types[productId] != BillingClient.ProductType.INAPP) return false
        purchases.remove(productId)
        return true
    }

    /** Lines of "productId, type, title, price, currency, period" separated by tabs; # starts a comment. */
    internal fun catalogue(): List<ProductDetails> =
        File(System.getProperty("obrerel.billing.catalogue", "stubs/billing_catalogue.tsv")).readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { line ->
                val (id, type, title, price, currency) = line.split('\t')
                val period = line.split('\t')[5]
                val format = NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }
                val formatted = format.format(BigDecimal(price))
                if (type == BillingClient.ProductType.INAPP) {
                    ProductDetails(id, type, title, title, ProductDetails.OneTimePurchaseOfferDetails(formatted), null)
                } else {
                    val micros = BigDecimal(price).movePointRight(6).toLong()
                    val phase = ProductDetails.PricingPhase(formatted, micros, currency, period)
                    val offer = ProductDetails.SubscriptionOfferDetails("$id-offer", ProductDetails.PricingPhases(listOf(phase)))
                    ProductDetails(id, type, title, title, null, listOf(offer))
                }
            }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val DEVELOPER_ERROR = 5
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(purchasesUpdatedListener: PurchasesUpdatedListener) = apply { listener = purchasesUpdatedListener }
        /**
         * Does nothing here. In Play Billing, build() rejects a builder that never called
         * enablePendingPurchases or has no listener, while this build() accepts both.
         */
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    fun startConnection(stateListener: BillingClientStateListener) {
        // Reports OK at once, inside this call. Play Billing binds to the Play service and calls
        // back later, and may report an error or a disconnect, which never happens here.
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val wanted = params.productList.map { it.productId to it.productType }.toSet()
        val found = StandInStore.catalogue().filter { (it.productId to it.productType) in wanted }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), ArrayList(found))
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val types = StandInStore.catalogue().associate { it.productId to it.productType }
        val found = StandInStore.purchases().filter { types[it.products.first()] == params.productType }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), found)
    }

    /** The purchase sheet: unpaid unless a test recorded a purchase of the product. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.firstOrNull()?.productDetails?.productId
        val purchase = productId?.let { StandInStore.purchase(it) }
        // Play Billing returns OK once its purchase sheet opens and reports the user's choice
        // later through the listener. Here the return value and the listener both get
        // USER_CANCELED or OK at once, and the activity and offer token are ignored.
        val result = BillingResult(if (purchase == null) BillingResponseCode.USER_CANCELED else BillingResponseCode.OK)
        listener?.onPurchasesUpdated(result, purchase?.let { mutableListOf(it) })
        return result
    }

    /** A consumed one-time product is no longer owned; a subscription can't be consumed. */
    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = StandInStore.consume(params.purchaseToken)
        val code = if (consumed) BillingResponseCode.OK else BillingResponseCode.DEVELOPER_ERROR
        listener.onConsumeResponse(BillingResult(code), params.purchaseToken.orEmpty())
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        StandInStore.purchases().filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
