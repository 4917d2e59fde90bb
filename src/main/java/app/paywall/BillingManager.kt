/*
 * Connects to Google Play Billing, reads the paywall config from the activity, looks up
 * subscription product details, queries existing purchases, launches the purchase flow and handles
 * its results. startConnection must run first because every other call uses the lateinit
 * billingClient. Setup completion is reported through onSetupFinished. Purchase flow results
 * arrive in onPurchasesUpdated, which passes a completed purchase to onPurchaseUpdated and then
 * consumes and acknowledges it. The two purchase queries run as coroutines on the IO scope.
 */
package app.paywall

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import app.billing.listener.BillingResponseHandler
import app.models.PaywallConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BillingManager : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Assigned only in startConnection, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Details are appended on every subscription query and never cleared here, so callers receive
     * the accumulated list.
     */
    val productDetails: ArrayList<ProductDetails> = ArrayList()
    private var paywall: PaywallConfig? = null
    var onSetupFinished: () -> Unit = {}
    var onPurchaseUpdated: (Purchase) -> Unit = {}
    /**
     * SupervisorJob keeps one failed query coroutine from cancelling the others. The handler
     * absorbs uncaught exceptions and only reads their message.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        throwable.message
    })

    /** The paywall config the products come from (set by startConnection). */
    val config: PaywallConfig? get() = paywall
    /**
     * Returns the same value as config.
     */
    val productState: PaywallConfig? get() = paywall

    fun start(activity: FragmentActivity) = startConnection(activity)

    /** Answers whether the store holds a purchase (one-time products first, then subscriptions). */
    fun queryPurchasedProducts(callback: (Boolean) -> Unit) {
        // The query object is cast to the launch block type, and the cast is unchecked at this
        // point.
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = QueryPurchasedProductsCoroutine(this, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Hands the callback the purchase the store holds, or null. */
    fun queryPurchases(callback: (Purchase?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = QueryPurchasedWithPurchaseCoroutine(this, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    fun startConnection(activity: FragmentActivity) {
        // Only a BaseActivity with a remoteConfig supplies a paywall. Otherwise it is null, and
        // querySubscriptionProducts then requests nothing from the store.
        paywall = if(activity is BaseActivity){
            activity.remoteConfig?.getPaywallConfig()
        }else{
            null
        }
        // Each call builds a new client and replaces the previous one. This manager receives
        // purchase results as the listener.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Connection is asynchronous, and the outcome arrives later in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    fun launchBillingFlow(activity: FragmentActivity, product: ProductDetails) {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .let {
                        fun initForProduct(productDetail: ProductDetails) {
                            it.setProductDetails(productDetail)

                            // Only subscriptions get an offer token. For offers with tokens "" and
                            // "abc", "abc" is chosen. With no offers, "" is set.
                            if (productDetail.productType == BillingClient.ProductType.SUBS) {
                                // First offer that carries a non-blank token, or an empty token
                                it.setOfferToken(
                                    productDetail.subscriptionOfferDetails?.firstOrNull { offer ->
                                        !offer?.offerToken.isNullOrBlank()
                                    }?.offerToken
                                        ?: ""
                                )
                            }
                        }
                        initForProduct(product)
                        it
                    }
                    .build()
            )
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient.launchBillingFlow(activity, params)


    }

    fun queryInAppProducts(successCallback: (Purchase?) -> Unit) {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            QueryPurchasesListener(this, successCallback)
        )
    }

    fun querySubscriptionProducts(successCallback: (List<ProductDetails>) -> Unit) {
        val productList : ArrayList<QueryProductDetailsParams.Product> = arrayListOf()
        // Only SUBS entries from the config are requested. A config with two SUBS and one INAPP
        // product yields a two-item query.
        paywall?.products?.forEach {
            if (it.type == BillingClient.ProductType.SUBS) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }
        if (productList.isNotEmpty()) {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            // The response code is ignored, and whatever list comes back is appended before the
            // callback runs.
            billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                productDetails.addAll(productDetailsList)
                successCallback(productDetails)
            }
        } else {
            // With no subscription ids, the callback gets the current list without any store
            // query, and it may be empty.
            successCallback.invoke(productDetails)
        }
    }

    override fun onBillingServiceDisconnected() {

    }


    /**
     * The result is not inspected, so onSetupFinished fires whether setup succeeded or failed.
     */
    override fun onBillingSetupFinished(p0: BillingResult) {
        onSetupFinished()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        p1: MutableList<Purchase>?
    ) {
        val purchaseList = p1
        val i = billingResult.responseCode
        // A non-OK code, such as a user cancel, or a null or empty list leads to no callback and
        // no consume.
        if (i != BillingClient.BillingResponseCode.OK || purchaseList.isNullOrEmpty()) {

        } else {
            // Only the first purchase in the list is handled.
            val purchase = purchaseList.first()
            // A pending purchase returns here without a callback, consume or acknowledge.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                return
            }
            // Listeners are told about the purchase before the consume request is sent.
            onPurchaseUpdated(purchase)
            val consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.consumeAsync(consumeParams, BillingResponseHandler())


            //region Handle unacknowledged purchase
            fun acknowledgeIfNeeded(purchase: Purchase) {
                // Purchases that are already acknowledged or not in the PURCHASED state are
                // skipped.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) {
                    return
                }
                val builder = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(builder.build()) { }
            }

            // Acknowledgement is requested right after the consume call, without waiting for its
            // result.
            acknowledgeIfNeeded(purchase)
        }
    }

    companion object {
        // The compiled query bodies call the query in this static form.
        @JvmStatic
        fun queryInAppProducts(billingManager: BillingManager, callback: (Purchase?) -> Unit) =
            billingManager.queryInAppProducts(callback)
    }
}
