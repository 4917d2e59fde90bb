/*
 * Shows search results as rows with a title and a thumbnail, read from the pages list the adapter
 * was given. Each holder hooks its row click once, when it is created, and looks the page up by
 * its current position, so a reused row reports the page it now shows. Clicks go to onPageClick.
 */
package app.pages.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.gone
import app.arch.flow.invisible
import app.arch.flow.onClick
import app.arch.flow.visible
import app.binding.ItemPageSearchBinding
import app.models.Page
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Maps page models to adapter rows and view holders. */
class PageSearchAdapter(
    val pages: ArrayList<Page>
) : RecyclerView.Adapter<PageSearchAdapter.PageViewHolder>() {
    /**
     * The lambda is read at click time, so assigning it after the holders exist still takes
     * effect.
     */
    var onPageClick: (Page) -> Unit = DefaultPageClickListener

    inner class PageViewHolder(
        val binding: ItemPageSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewRoot.onClick {
                val position = adapterPosition
                // Skip clicks while the holder has no adapter position, since pages[-1] would
                // throw.
                if (position != RecyclerView.NO_POSITION) onPageClick(pages[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding =
            ItemPageSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        pages[position].apply {
            holder.binding.apply {
                tvTitlePage.text = title
                // Both branches set every view's visibility because holders are reused. A null
                // path shows the default art. A set path loads it with Glide, caching it on disk
                // and showing a placeholder meanwhile.
                if (thumbnailPath == null) {
                    imgPage.invisible()
                    viewDefault.visible()
                    imgPageDefault.visible()
                } else {
                    imgPage.visible()
                    viewDefault.gone()
                    imgPageDefault.gone()
                    Glide
                        .with(holder.itemView.context)
                        .load(thumbnailPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_page_placeholder)
                        .into(imgPage)
                }
            }
        }
    }

    override fun getItemCount(): Int = pages.size

    /** Default click listener that does nothing. */
    private object DefaultPageClickListener : (Page) -> Unit {
        override fun invoke(page: Page) {
        }
    }
}
