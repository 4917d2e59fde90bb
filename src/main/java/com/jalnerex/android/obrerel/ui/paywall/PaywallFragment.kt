/*
 * Shows a purchase paywall (slides, a feature list and a product list) and drives Google Play
 * Billing through BillingManager. onViewCreated builds the views and starts billing. When setup
 * finishes, onBillingSetupFinished queries product details, and handler objects built with this
 * fragment deliver the results. Continue passes selectedPlan to onPlanSelected, which either opens
 * an upsale sheet or launches the billing flow. BillingManager then reports purchases to
 * onPurchasesUpdated, which marks the purchase and ends the activity with RESULT_OK, while closing
 * ends it with RESULT_CANCELED.
 */
package com.jalnerex.android.obrerel.ui.paywall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails as PlanItem
import com.android.billingclient.api.QueryProductDetailsParams as ProductQuery
import com.android.billingclient.api.Purchase
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import ui.callbacks.BaseViewModel
import common.MissingIdBottomSheet
import app.binding.FragmentPaywallBinding
import decoration.LineItemDecoration
import kotlinx.coroutines.launch
import app.models.ProductConfig
import app.paywall.PaywallSlidesAdapter as OnboardingPagerAdapter
import app.paywall.BasePaywallFragment
import app.paywall.BillingManager
import app.paywall.FeatureAdapter
import app.paywall.PaywallProductAdapter
import app.paywall.ProductDetailsListener
import app.paywall.ProductsReceivedHandler
import app.paywall.ProductSorter
import app.paywall.RedeemClickHandler
import app.paywall.SupportLinkClickListener
import app.paywall.OpenActivitySupportType
import app.arch.flow.openActivity
import com.jalnerex.android.obrerel.ui.web.WebActivity
import app.paywall.UpSaleFragment
import app.paywall.PurchaseAnalyticsJob
import app.arch.flow.PageChangeAdapter
import app.arch.flow.onClick
import app.arch.flow.setClickableText
import app.arch.flow.slideInFromTop
import app.arch.flow.visible
import app.auth.viewBinding

class PaywallFragment : BasePaywallFragment() {

    val binding by viewBinding(FragmentPaywallBinding::bind)
    var selectedPlan: PlanItem? = null
    var products: List<ProductConfig>? = null
    var pendingPlan: PlanItem? = null
    var upsalePlan: PlanItem? = null
    override val viewModel: PaywallViewModel by viewModels()
    /**
     * The callbacks are set when the manager is built, so they are already in place when start
     * runs in onViewCreated. Setup completion triggers the product query, and each purchase update
     * goes to onPurchasesUpdated.
     */
    private val billingManager: BillingManager = BillingManager().apply {
        onPurchaseUpdated = this@PaywallFragment::onPurchasesUpdated
        onSetupFinished = this@PaywallFragment::onBillingSetupFinished
    }
    /**
     * Holds the store_condition argument, or empty when it is absent. It is sent with the
     * impression event and passed on to the upsale screen.
     */
    var storeCondition = ""
    /**
     * The lookup list: selection positions from the product adapter and upsale ids are both
     * resolved against it.
     */
    val cards = ArrayList<PlanItem>()
    /**
     * The list handed to the product adapter for display.
     */
    val plans = ArrayList<PlanItem>()

    /** The plan Continue buys, as the plan handlers name it. */
    var currentPlan: PlanItem?
        get() = selectedPlan
        set(value) {
            selectedPlan = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here rather than in onViewCreated so the impression event below has it.
        storeCondition = arguments?.getString("store_condition") ?: ""
        analyticsTracker?.logEventWithParam("fba_astra_paywall_impression", "onboarding_condition", storeCondition)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        products = configStore?.getPaywallConfig()?.products
        binding.progressView.visible()
        configStore?.getPaywallConfig()?.let {
            binding.btnContinue.text = it.buttonText ?: getString(R.string.text_continue)
        }
        binding.viewPager.adapter = OnboardingPagerAdapter(parentFragmentManager, viewModel.getSlides())
        binding.viewPager.addOnPageChangeListener(PageChangeAdapter { position -> })
        binding.indicator.setViewPager(binding.viewPager)

        binding.recyclerViewPaywall.adapter = PaywallProductAdapter(plans, products).apply {
            // The adapter reports a position, which is resolved in cards. cards must hold the
            // plans at the same positions the adapter shows, since a position past its size makes
            // the list lookup throw.
            onItemSelected = { plan -> selectedPlan = cards[plan] }
        }
        val features = configStore?.getPaywallConfig()?.features.orEmpty()
        binding.recyclerviewFeatures.apply {
            ContextCompat.getDrawable(context, R.drawable.line_item_decoration)?.let { drawable ->
                addItemDecoration(LineItemDecoration(drawable))
            }
            adapter = FeatureAdapter(features)
        }
        binding.run {
            imgClose.onClick { dismissWithResult() }
            btnContinue.onClick { onPlanSelected(selectedPlan, false) }
            tvTerm.setClickableText("Terms", false) { openTerms() }
            tvTerm.setClickableText("Privacy", false) { openPrivacyPolicy() }
            tvRedeem.onClick { onRedeemCodeClicked() }
            tvSeeALl.onClick {
                // See all swaps the short feature group for the full one.
                grAllFeature.visibility = View.VISIBLE
                grLessFeature.visibility = View.GONE
            }
        }
        // Billing starts whatever the connectivity.
        billingManager.start(requireActivity())
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        // Without an active network, or when that network lacks internet capability, a bottom
        // sheet is shown whose callback starts billing again.
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            MissingIdBottomSheet.show(childFragmentManager, viewLifecycleOwner) {
                billingManager.start(requireActivity())
            }
        }
    }

    /**
     * Exposes the fragment's view model under its base type.
     */
    fun getBaseViewModel(): BaseViewModel = viewModel

    fun onPlanSelected(
        it: PlanItem?,
        hadUpsale: Boolean
    ) {
        // The plan is stored before the null check, so a null argument also clears selectedPlan.
        selectedPlan = it
        if (it == null) return
        // A product with an upsale offer shows the upsale screen instead of buying directly
        if (!hadUpsale &&
            products?.firstOrNull { pro -> pro.productId == it.productId }?.upSaleId?.let { upsale ->
                upsalePlan = cards.firstOrNull { item -> item.productId == upsale }
                // Yields the matching card, so the upsale screen opens only when the configured
                // upsale id is both set and found in cards. For example, if config product a has
                // upSaleId b and cards holds b, the sheet opens. If b is missing from cards, a is
                // bought directly. Passing hadUpsale true always skips the sheet.
                upsalePlan
            } != null
        ) UpSaleFragment().apply {
            arguments = Bundle().also {
                // The upsale screen receives the same store condition used for this screen's
                // impression event.
                it.putString("store_condition", storeCondition)
            }
            show(childFragmentManager, UpSaleFragment::class.java.simpleName)
        } else billingManager.launchBillingFlow(requireActivity(), it)
    }

    /**
     * Only PURCHASED states go on, so pending purchases are ignored. A purchase is also dropped
     * when no plan is selected.
     */
    private fun onPurchasesUpdated(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        selectedPlan?.productId?.let {
            // Marks the purchase in the shared state and on the event stream first, so observers
            // see it even while the coroutines below still run.
            PurchaseState.getInstance()?.isPurchased = true
            PurchaseEvents.purchased().postValue(true)
            scope.launch { viewModel.onPurchaseCompleted() }
            scope.launch { PurchaseAnalyticsJob(this@PaywallFragment).trackPurchase() }
            // If the host is not a BaseActivity, no rating prompt is shown and the activity is not
            // finished here.
            with(activity as? BaseActivity) {
                this?.showRatingPromptIfNeeded(
                    this@PaywallFragment.viewModel.localRepository
                        .prefs
                        .getBoolean("KEY_SHOW_RATING", true)
                ) {
                    // Runs once the rating prompt is done. KEY_SHOW_RATING defaults to true when
                    // unset.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
    }

    private fun onBillingSetupFinished() {
        val productsReceivedHandler = ProductsReceivedHandler(this)
        // Create the ProductDetailsListener
        val productDetailsListener = ProductDetailsListener(billingManager, ProductSorter(billingManager, productsReceivedHandler))
        val inApp = arrayListOf<ProductQuery.Product>()

        // Only config products typed "in-app" are collected, and each becomes a query of the
        // billing library's "inapp" type.
        billingManager.config?.products?.forEach { pro ->
            if (pro.type == "in-app") {
                inApp.add(
                    ProductQuery.Product.Builder().apply {
                        productId = pro.productId
                        productType = "inapp"
                    }.build()
                )
            }
        }
        // Execute the queryProductDetailsAsync method
        if (inApp.isNotEmpty()) {
            val queryProductDetailsParams = ProductQuery.Builder()
                .setProductList(inApp)
                .build()
            billingManager.billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                productDetailsListener
            )
        }else{
            billingManager.querySubscriptionProducts(productsReceivedHandler)
        }

    }

    /**
     * Each of these hands the click to a helper object built with this fragment.
     */
    private fun openTerms() = SupportLinkClickListener(this).onClick(binding.tvTerm)

    private fun openPrivacyPolicy() = requireActivity().openActivity(WebActivity::class.java) { OpenActivitySupportType(this) }

    private fun onRedeemCodeClicked() = RedeemClickHandler(this).invoke(binding.tvRedeem)

    companion object {
        /** Close: RESULT_CANCELED, as the close button gives it. */
        @JvmStatic
        fun closePaywall(paywall: PaywallFragment) = paywall.dismissWithResult()

        private fun PaywallFragment.dismissWithResult() {
            activity?.run {
                // Finishes with RESULT_CANCELED and an empty Intent, then applies slideInFromTop
                // when the host is a FragmentActivity. Nothing happens when the fragment is
                // detached.
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
                (activity as? FragmentActivity)?.slideInFromTop()
            }
        }
    }
}
