/*
 * Shows each product's image link as a Glide-loaded tile and reports taps to onItemClick by
 * adapter position. It reads the list it was given without copying it, so its owner must notify it
 * after changing that list.
 */
package app.ui.imagechange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.throttleClicksGlobally
import app.models.Product
import app.binding.ItemChangeImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ProductAdapter(
    private val products: List<Product>
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(val binding: ItemChangeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder, so the position is read when the tap happens rather than
            // when the holder was bound.
            binding.viewRoot.throttleClicksGlobally {
                onItemClick(bindingAdapterPosition)
            }
        }
    }

    /**
     * Defaults to a no-op, so taps before the owner assigns it do nothing.
     */
    var onItemClick: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view =
            ItemChangeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        Glide.with(holder.binding.root.context).load(product.link)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.imgBoard)
    }

    override fun getItemCount(): Int = products.size


}
