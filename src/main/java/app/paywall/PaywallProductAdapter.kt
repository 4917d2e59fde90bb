/*
 * Shows billing products as selectable rows, using a matching config entry, when one exists, for
 * the display name, the unit text and a best-value badge. Binding compares `selectedIndex` with
 * each row's adapter position to set `bottomLayout.isSelected`. A click stores the new index,
 * redraws both the new and the previous row, then updates `selectedPosition` and passes the
 * position to `onItemSelected`. Both selection fields start at 0, so the first row is highlighted
 * before any click.
 */
package app.paywall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.hide
import app.arch.flow.onClick
import app.arch.flow.show
import com.android.billingclient.api.ProductDetails as PlanItem
import app.binding.DetailTextBinding
import app.models.ProductConfig
import com.jalnerex.android.obrerel.R

internal class PaywallProductAdapter(
    private val products: ArrayList<PlanItem>,
    private val productDetails: List<ProductConfig>?,
) : RecyclerView.Adapter<PaywallProductAdapter.ProductViewHolder>() {

    /**
     * Holds the previously clicked row until a click has redrawn it, so that row loses its
     * highlight.
     */
    var selectedPosition: Int = 0
    /**
     * The only value binding reads to decide which row is highlighted.
     */
    var selectedIndex: Int = 0
    var onItemSelected: (Int) -> Unit = {}

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = products[position]

        // The first config with the same productId wins; a null list or no match gives null, so
        // the name falls back to the product's own name and the unit to an empty string.
        val config = productDetails?.firstOrNull { it.productId == item.productId }

        val name = config?.name ?: item.name
        val priceAndUnit =
            holder.itemView.context.getString(
                R.string.price_and_unit_iap,
                item.displayPrice,
                config?.unitPerOneItem ?: ""
            )

        holder.binding.apply {
            tvName.text = name
            tvPrice.text = item.displayPrice
            tvPricePerMonth.text = priceAndUnit

            val holderIndex = holder.bindingAdapterPosition
            // An out-of-range selection falls back to the first item
            val currentIndex =
                if (selectedIndex in (0 until products.size)) selectedIndex else 0
            // Uses `bindingAdapterPosition` rather than the `position` argument, so a row bound
            // while positions shift is compared by its current adapter position.
            bottomLayout.isSelected = currentIndex == holderIndex

            // Best-value rows swap the per-unit price line for the badge, and other rows do the
            // reverse; both branches set both views because holders are recycled.
            if (config?.isBest == true) {
                tvBestValue.show()
                tvPricePerMonth.hide()
            } else {
                tvBestValue.hide()
                tvPricePerMonth.show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            DetailTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ProductViewHolder(
        val binding: DetailTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.onClick {
                selectedIndex = bindingAdapterPosition

                notifyItemChanged(selectedIndex)
                // `selectedPosition` still holds the old row here, so it must be notified before
                // the next line overwrites it.
                notifyItemChanged(selectedPosition)

                selectedPosition = bindingAdapterPosition

                onItemSelected(bindingAdapterPosition)
            }
        }
    }
}
