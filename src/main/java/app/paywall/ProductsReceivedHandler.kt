/*
 * Applies the sorted plan list to the paywall screen. It replaces the fragment's plan and card
 * lists, keeping as cards only plans whose configured product is active. It picks the default
 * selection from the paywall config and moves the product adapter's selection there. It then
 * inflates one term row per terms_desc string, filling placeholders from the first two cards, and
 * enables the continue and toggle buttons once a current plan exists.
 */
package app.paywall

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.constraintlayout.widget.ConstraintLayout
import app.arch.flow.ViewUtils
import app.arch.flow.setClickableSubstring
import com.android.billingclient.api.ProductDetails as PlanItem
import app.config.ConfigStore
import app.models.ProductConfig as Product
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductsReceivedHandler(
    private val fragment: PaywallFragment
) : Function1<List<PlanItem>, Unit> {
    override fun invoke(planItems: List<PlanItem>) {
        // Every step touches views or fragment state, so it runs on the main dispatcher in the
        // fragment's lifecycle scope, which cancels it if the fragment is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.cards.clear()
            fragment.plans.clear()
            // plans keeps every received plan, while cards holds only the active ones added below.
            fragment.plans.addAll(planItems)
            // Keep only the plans whose configured product is active
            val planForSubscribe: ArrayList<PlanItem> = ArrayList()
            // A plan with no matching configured product is filtered out, and so is every plan
            // when products is null.
            planItems.filterTo(planForSubscribe) { planItem: PlanItem ->
                fragment.products?.let { products: List<Product> ->
                    val matched: Boolean =
                        products.any { product: Product -> product.productId == planItem.productId }
                    if (matched) {
                        val product =
                            fragment.products!![fragment.products!!.indexOfFirst { product: Product -> product.productId == planItem.productId }]
                        return@filterTo product.isActive
                    } else {
                        return@filterTo false
                    }
                } ?: return@filterTo false
            }
            fragment.cards.addAll(planForSubscribe as Collection<PlanItem>)
            val idDefault: Int? = fragment.configStore?.let { cardPremiumConfigStore: ConfigStore ->
                cardPremiumConfigStore.getPaywallConfig()?.let { paywallConfig ->
                    paywallConfig.positionDefaultSelected
                }
            }
            // With 3 cards, a configured default of 2 is used, while 3 or -1 falls back to 0. With
            // no cards the range 0..-1 is empty, so position is 0 and currentPlan becomes null.
            val position: Int = if (idDefault != null && idDefault in 0..fragment.cards.size - 1) {
                idDefault
            } else {
                0
            }
            fragment.currentPlan = fragment.cards.getOrNull(position)
            ViewUtils.show(fragment.binding.progressView)
            val adapter: PaywallProductAdapter? = fragment.binding.recyclerviewProducts.adapter as? PaywallProductAdapter
            adapter?.let {
                it.selectedIndex = position
                it.selectedPosition = position
                it.notifyDataSetChanged()
            }
            // Rows are appended to termsContainer without clearing it first, so each invocation
            // adds a full new set.
            val termDescs: Array<String> = fragment.resources.getStringArray(R.array.terms_desc)
            termDescs.forEach { term ->
                val itemView = View.inflate(fragment.requireContext(), R.layout.item_term_paywall, null)
                val termTextView = (itemView as? ConstraintLayout)?.findViewById<TextView>(R.id.tvTerm)
                // Card 0 fills the first-plan placeholders and card 1 the second, and a missing
                // card yields empty strings.
                val monthlyPlanItem = fragment.cards.getOrNull(0)
                val yearlyPlanItem = fragment.cards.getOrNull(1)

                // A term without %s is shown as written.
                if (!term.contains("%s")) {
                    termTextView?.text = term
                } else {
                    val monthlyProduct = fragment.products?.find { it.productId == monthlyPlanItem?.productId }
                    val yearlyProduct = fragment.products?.find { it.productId == yearlyPlanItem?.productId }

                    val yearlyPerMonth = yearlyProduct?.unitPerOneItem ?: ""
                    val firstPlanPrice = monthlyPlanItem?.let { getDisplayPrice(it) } ?: ""
                    val secondPlanPrice = yearlyPlanItem?.let { getDisplayPrice(it) } ?: ""
                    val rawFirstPrice = monthlyPlanItem?.price ?: ""
                    val rawSecondPrice = yearlyPlanItem?.price ?: ""
                    val firstPeriod = monthlyProduct?.desc ?: ""
                    val secondPeriod = yearlyProduct?.desc ?: ""
                    val firstSubtitle = monthlyProduct?.unitPerOneItem ?: ""

                    // Arguments are positional: first plan raw price, display price, description
                    // and unitPerOneItem, then the same four for the second plan.
                    termTextView?.text = String.format(
                        term,
                        rawFirstPrice,
                        firstPlanPrice,
                        firstPeriod,
                        firstSubtitle,
                        rawSecondPrice,
                        secondPlanPrice,
                        secondPeriod,
                        yearlyPerMonth
                    )
                }

                // Marks the phrase "Subscription page" in each row as clickable, handled by
                // ManageSubscriptionClickListener.
                termTextView?.setClickableSubstring("Subscription page", true, ManageSubscriptionClickListener(fragment))
                fragment.binding.termsContainer.addView(itemView as? ConstraintLayout)
            }
            // Nothing here disables the buttons, so with no cards they keep their previous state.
            if (fragment.currentPlan != null) {
                fragment.binding.tvSeeToggle.isEnabled = true
                fragment.binding.btnContinue.isEnabled = true
            }
        }
    }
}
