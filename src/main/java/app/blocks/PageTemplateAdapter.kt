/*
 * Backs a RecyclerView of page templates. Each card shows the template's title in statusText, and
 * Glide loads its thumbnail into the thumbnail view, with a placeholder shown until it arrives.
 * Cards come from item_page_template, wrapped in TemplateViewHolder, which reports taps through
 * onItemClick. ImageLoadCallback receives the result of each thumbnail load.
 */
package app.blocks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.setOnClickAction
import app.binding.ProgressCardBinding
import app.models.Page
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PageTemplateAdapter(
    private val pages: ArrayList<Page>,
) : RecyclerView.Adapter<PageTemplateAdapter.TemplateViewHolder>() {

    /**
     * Starts as DeleteConfirmListener. The owner may replace it, and the new value applies to taps
     * from then on.
     */
    var onItemClick: (Int) -> Unit = DeleteConfirmListener

    override fun getItemCount() = pages.size

    /**
     * Each bind starts a fresh Glide request for the thumbnail view, which replaces any load left
     * from the card's previous item.
     */
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = pages[position]
        holder.binding.apply {
            statusText.text = item.title
            Glide.with(holder.itemView.context)
                .load(item.thumbnailPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(ImageLoadCallback(holder))
                .placeholder(R.drawable.bg_page_placeholder)
                .into(thumbnail)
        }
    }

    /**
     * Passes false as attachToRoot because RecyclerView attaches the card itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding = ProgressCardBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_page_template, parent, false)
        )
        return TemplateViewHolder(binding)
    }

    /**
     * Inner, so taps reach whatever onItemClick is assigned at the moment of the tap. The tap
     * passes the holder's current bindingAdapterPosition, not the position it had when bound.
     */
    inner class TemplateViewHolder(val binding: ProgressCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickAction {
                onItemClick(bindingAdapterPosition)
            }
        }
    }
}
