/*
 * Lists demo items in a RecyclerView, using one rounded-text layout for every item. A String fills
 * the text view, and it is linkified when it is a valid URL. A Uri is loaded into the image view
 * with Glide. Each holder sizes its image once, when it is created, from the screen width.
 */
package app.onboarding

import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.ViewUtils
import app.arch.flow.getScreenWidth
import app.arch.flow.isValidUrl
import app.binding.RoundedTextItemBinding
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide

class DemoAdapter<T>(private val items: ArrayList<T>) :
    RecyclerView.Adapter<DemoAdapter.DemoViewHolder>() {

    class DemoViewHolder(val binding: RoundedTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val margin =
                binding.root.context.resources.getDimension(R.dimen.space_default)
            val spacing = margin
            val screenWidth = binding.root.context.getScreenWidth()
            // Calculate item width based on visible items
            val visibleItems = 3
            // spacing is a float in pixels. For example, a 1080 px screen with 16 px spacing gives
            // (1080 - 32) * 2 / 3 = 698.67, which is truncated to 698, and the height is 698 * 2 /
            // 3 = 465.
            val itemWidth = ((screenWidth - 2 * spacing) * 2 / visibleItems).toInt()
            val itemHeight = itemWidth * 2 / 3
            // The existing params object is changed in place and only in init, so a recycled
            // holder keeps the size it was given at creation.
            val params = binding.imgDemo.layoutParams
            params.width = itemWidth
            params.height = itemHeight
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DemoViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // These are two independent type checks, so an item that is neither a String nor a Uri
        // leaves the holder's views as they were last bound.
        if (item is String) {
            binding.tvDemo.let {
                it.text = item
                val isUrl = item.isValidUrl()
                if (isUrl) {
                    Linkify.addLinks(it, Linkify.WEB_URLS)
                }
                // This is set on every bind, so a reused holder does not keep clickable links from
                // an earlier URL item.
                it.linksClickable = isUrl
                ViewUtils.show(it)
            }
            binding.imgDemo.let {
                ViewUtils.hide(it)
            }
        }
        if (item is Uri) {
            Glide.with(holder.itemView.context)
                .load(item).into(binding.imgDemo)

            binding.tvDemo.let {
                ViewUtils.hide(it)
            }
            binding.imgDemo.let {
                ViewUtils.show(it)
            }
        }
    }

    /**
     * The view type is ignored, because one layout serves both text and image items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): DemoViewHolder {
        val binding =
            RoundedTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DemoViewHolder(binding)
    }
}
