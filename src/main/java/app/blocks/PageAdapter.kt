/*
 * Backs a RecyclerView of pages. Each row shows a page title, and Glide loads the page's thumbnail
 * into the row's avatar view, with a placeholder shown until it arrives. Rows come from item_page,
 * wrapped in a ViewHolder that reports taps through onItemClick. ThumbnailLoadCallback hides the
 * row's progress view once loading ends.
 */
package app.blocks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.setOnClickAction
import app.binding.ProgressImageBinding
import app.models.Page
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PageAdapter(private val pages: ArrayList<Page>) :
    RecyclerView.Adapter<PageAdapter.ViewHolder>() {

    /**
     * The owner assigns this to receive the tapped row's position. Until then it holds
     * NoOpIntListener.INSTANCE.
     */
    var onItemClick: (Int) -> Unit = NoOpIntListener.INSTANCE as (Int) -> Unit

    /**
     * Reads the size of the list passed in at construction. The adapter keeps that list itself and
     * never copies it.
     */
    override fun getItemCount() = pages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = pages[position]

        holder.binding.apply {
            title.text = item.title
            // Glide ties the request to the row's context and to avatar, so a recycled row drops
            // its earlier load.
            Glide.with(holder.itemView.context)
                .load(item.thumbnailPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(
                    ThumbnailLoadCallback(viewHolder = holder)
                )
                .placeholder(R.drawable.bg_page_placeholder)
                .into(avatar)
        }
    }

    /**
     * Passes false as attachToRoot because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ProgressImageBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_page, parent, false)
            )
        )
    }

    /**
     * Inner, so the click lambda can read the adapter's current onItemClick. The position is read
     * at tap time, not at bind time.
     */
    inner class ViewHolder(val binding: ProgressImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickAction {
                onItemClick(bindingAdapterPosition)
            }
        }
    }
}
