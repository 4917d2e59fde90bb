/*
 * Shows a fixed list of ButtonElement entries as tappable cards, each with a title and an icon
 * loaded through Glide with all cache variants kept on disk. Each view holder sets its card width
 * once, when it is created, from the screen width and the item count. Taps go to the replaceable
 * onItemClick callback.
 */
package app.pagebutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.getScreenWidth
import app.arch.flow.setDebouncedClickListener
import app.binding.ItemSummaryBinding
import app.models.ButtonElement
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Button list item adapter
 */
class ButtonListAdapter(
    private val items: List<ButtonElement>
) : RecyclerView.Adapter<ButtonListAdapter.ButtonViewHolder>() {
    /**
     * The owner replaces this to receive taps; it receives null when the tapped position no longer
     * maps to an item.
     */
    var onItemClick: (ButtonElement?) -> Unit = IgnoreButtonSelectedListener.instance as (ButtonElement?) -> Unit

    inner class ButtonViewHolder(val binding: ItemSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.container.setDebouncedClickListener {
                // adapterPosition can be NO_POSITION (-1) during layout changes, and getOrNull
                // turns that into null instead of throwing.
                onItemClick(items.getOrNull(adapterPosition))
            }

            val spaceDefault = itemView.context.resources.getDimensionPixelOffset(R.dimen.space_default)

            val normalMargin = itemView.context.resources.getDimensionPixelOffset(R.dimen.normal_margin)

            val screenWidth = itemView.context.getScreenWidth()

            // Example: screenWidth 1080, spaceDefault 16, normalMargin 24: three items give 1080 -
            // 32 = 1048; otherwise (1080 - 16 - 24) / 1.4 = 742.8, truncated to 742.
            val width = if(items.size == 3) {
                screenWidth - spaceDefault * 2
            }else {
                ((screenWidth - spaceDefault - normalMargin) / 1.4).toInt()
            }

            // items.size is read only at creation, so later changes to the list do not resize
            // existing holders.
            binding.container.layoutParams.width = width

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding =
            ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ButtonViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            text.text = item.title

            Glide.with(holder.itemView.context)
                .load(item.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image)
        }
    }

}
