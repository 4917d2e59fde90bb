/*
 * Shows an upsale sheet inside the paywall that offers a premium plan in place of the currently
 * chosen one. onCreateView builds the binding by hand and fails fast if a required view is
 * missing. onViewCreated then logs an impression, reads both plans from the parent
 * PaywallFragment, fills in the button and price texts and wires the buttons. Upgrade and continue
 * hand the upsale plan or the current plan back to the parent's onPlanSelected, while close only
 * dismisses the sheet.
 */
package app.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.arch.flow.setOnClick
import app.binding.FragmentDialogUpSaleBinding
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment
import paywall.trigger.PaywallTrigger
import ui.callbacks.ActivityHost
import views.ViewLookup
import java.text.NumberFormat
import java.util.Currency

class UpSaleFragment : BaseStatefulPaywallFragment() {
    /**
     * Set in onCreateView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDialogUpSaleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_dialog_up_sale, container, false)
        // Views are looked up in layout order; the first missing one is reported
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup throws a NullPointerException with the resource name when the view is
        // absent, so the layout must contain all seven ids.
        val btnContinue = ViewLookup.findChildViewById(R.id.btnContinue, root) as AppCompatButton?
            ?: missingView(R.id.btnContinue)
        val btnUpgrade = ViewLookup.findChildViewById(R.id.btnUpgrade, root) as AppCompatButton?
            ?: missingView(R.id.btnUpgrade)
        val imgClose = ViewLookup.findChildViewById(R.id.imgClose, root) as AppCompatImageButton?
            ?: missingView(R.id.imgClose)
        val imgUpSale = ViewLookup.findChildViewById(R.id.imgUpSale, root) as AppCompatImageView?
            ?: missingView(R.id.imgUpSale)
        val productName = ViewLookup.findChildViewById(R.id.tvProductName, root) as TextView?
            ?: missingView(R.id.tvProductName)
        val productPrice = ViewLookup.findChildViewById(R.id.tvProductPrice, root) as TextView?
            ?: missingView(R.id.tvProductPrice)
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, root) as TextView?
            ?: missingView(R.id.tvTitle)
        binding = FragmentDialogUpSaleBinding(
            root as ConstraintLayout,
            btnContinue,
            btnUpgrade,
            imgClose,
            productName,
            productPrice,
        )

        return root
    }

    /** Close: the sheet goes and the paywall stays. */
    private fun dismissWithResult() = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The impression is logged only when the parent implements ActivityHost and has a tracker.
        // A missing store_condition argument falls back to PaywallTrigger.SETTING.value.
        val storeCondition = arguments?.getString("store_condition")
        (parentFragment as? ActivityHost)
            ?.analyticsTracker
            ?.logEvent(
                "fba_astra_upsale_paywall_impression",
                "store_condition",
                storeCondition ?: PaywallTrigger.SETTING.value,
            )
        // If the parent is not a PaywallFragment, both plans are null, the texts keep their layout
        // values and both buttons do nothing.
        val paywallFragment = parentFragment as? PaywallFragment
        val basicPlan = paywallFragment?.currentPlan
        val upsalePlan = paywallFragment?.upsalePlan
        if (basicPlan != null) binding.btnContinue.text =
            getString(R.string.up_sale_continue_product, basicPlan.title)

        upsalePlan?.let { premiumPlan ->
            binding.tvProductName.text = getString(R.string.up_sale_name, premiumPlan.title)
            val offers = premiumPlan.offers
            // As in getDisplayPrice, the price comes from the last price line of the first
            // subscription offer.
            val priceLines = if (!offers.isNullOrEmpty()) offers.first()?.offerInfo?.priceLines else null
            binding.tvProductPrice.text = if (!priceLines.isNullOrEmpty()) {
                val currency = priceLines.last()?.currency
                val amountMicros = priceLines.last()?.priceMicros ?: 0L
                // Unit count configured for the product that matches the basic plan
                val sum =
                    (this.activity as? BaseActivity)?.remoteConfig?.getPaywallConfig()?.products?.firstOrNull { c -> c.productId == basicPlan?.productId }
                // Without a config entry whose productId matches the basic plan, the divisor is 1
                // and the full price is shown.
                val sumAmount = sum?.totalUnitSale ?: 1
                val amount = amountMicros / 1_000_000f
                // For example, 59,990,000 micros gives 59.99. With totalUnitSale 12 the price is
                // about 4.999, which the two-fraction-digit formatter shows as 5.00 in the plan's
                // currency, labelled with the basic plan's title.
                val price = amount / sumAmount
                val formatter = NumberFormat.getCurrencyInstance()
                formatter.maximumFractionDigits = 2
                formatter.currency = Currency.getInstance(currency)
                val formatPrice = formatter.format(price)
                getString(R.string.up_sale_price, formatPrice, basicPlan?.title)
            } else getString(R.string.up_sale_price, premiumPlan.getDisplayPrice(), premiumPlan.title)

        }
        binding.imgClose.setOnClick {
            dismissWithResult()
        }
        // Both buttons on this sheet pass true as the second argument, unlike PurchaseLambda.
        binding.btnUpgrade.setOnClick {
            (parentFragment as? PaywallFragment)?.onPlanSelected(upsalePlan, true)
        }
        binding.btnContinue.setOnClick {
            (parentFragment as? PaywallFragment)?.onPlanSelected(basicPlan, true)
        }
    }

}
