/*
 * Shows a list of PageElement items in a RecyclerView, with one row layout per element type.
 * getItemViewType maps each element's type string through parseBlockType to an ElementType
 * ordinal, and onCreateViewHolder turns that ordinal into one of the inner holder classes.
 * onBindViewHolder then fills whichever holder it receives and starts Glide loads for rows backed
 * by an image. Headline, button, image, video, YouTube and PDF holders send clicks to the shared
 * onItemClick callback with their position. Text holders have no click handler. Image, video and
 * PDF loads attach a listener that hides the row's progress indicator.
 */
package app.pagedetail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.extractYoutubeId
import app.arch.flow.getScreenWidth
import app.arch.flow.setOnClick
import app.arch.flow.youtubeThumbnailUrl
import app.binding.ImageItemBinding
import app.binding.ImageLoadingBinding
import app.binding.ImageTextViewBinding
import app.binding.ItemPageDetailTextBinding
import app.binding.PageDetailVideoBinding
import app.binding.PageTextBinding
import app.blocks.ElementType
import app.blocks.parseBlockType
import app.models.PageElement
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PageElementAdapter(pageElements: ArrayList<PageElement>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list instance passed to the constructor, not a copy.
     */
    @JvmField
    val elements: List<PageElement> = pageElements

    /**
     * This is a no-op by default. It receives bindingAdapterPosition, which RecyclerView reports
     * as NO_POSITION (-1) when the holder is not bound to a position in this adapter.
     */
    @JvmField
    var onItemClick: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type, or one parseBlockType returns null for, yields 0. That is the ordinal of
        // ElementType's first constant, so such rows are built like that constant's rows, or as
        // text rows if no branch matches it.
        return elements[position].type?.let { parseBlockType(it)?.ordinal } ?: 0
    }

    /**
     * The holder classes are distinct, so at most one of these safe casts succeeds per call and
     * the other blocks are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TextViewHolder)?.apply {
            binding.firstText.text = elements[position].content
        }
        (holder as? ButtonViewHolder)?.apply {
            val element: PageElement = elements[position]

            binding.text.text = element.button?.label

            // When the button or its iconSmall is null, the ic_copied drawable is loaded instead.
            Glide.with(binding.root.context)
                .load(element.button?.iconSmall ?: R.drawable.ic_copied)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image)

            // A null color sets a null tint list, which clears a tint left on a recycled row.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            binding.divider.backgroundTintList = element.button?.color?.let {
                ColorStateList.valueOf(Color.parseColor(it))
            }
        }
        (holder as? ImageViewHolder)?.apply {
            val element: PageElement = elements[position]

            // Width is truncated to Int and height is converted to Float, so the division below is
            // done in floating point.
            val width = element.imageSize?.width?.toInt()
            val height = element.imageSize?.height?.toInt()?.toFloat()
            // Scales the image to the holder's content width while keeping its aspect ratio. For
            // example, an 800x600 image with contentWidth 1000 gives h = 600 * 1000 / 800 = 750,
            // so the view becomes 1000x750.
            if (width != null && height != null) {
                val w = contentWidth
                val h = (height * w) / width
                binding.imageView.layoutParams.width = w.toInt()
                binding.imageView.layoutParams.height = h.toInt()
            }

            // The ImageLoadListener hides this row's progress bar when the load succeeds or fails.
            Glide.with(binding.root.context)
                .load(element.thumbnailPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(ImageLoadListener(this))
                .placeholder(R.drawable.bg_place_holder_image)
                .into(binding.imageView)
        }
        (holder as? VideoViewHolder)?.apply {
            val element: PageElement = elements[position]

            Glide.with(binding.root.context)
                .load(element.thumbnailPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(VideoLoadListener(this))
                .placeholder(R.drawable.bg_place_holder_image)
                .into(binding.imgVideoPageElement)
        }
        (holder as? YoutubeViewHolder)?.apply {
            val element: PageElement = elements[position]

            // extractYoutubeId runs only when link is non-null. If there is no thumbnailPath and
            // no id, Glide is given a null model. Unlike video rows, this load has no progress
            // listener.
            val videoId = element.link?.extractYoutubeId()
            // An explicit thumbnail takes precedence over the one derived from the link
            val thumbnailUrl = element.thumbnailPath
                ?: videoId?.run { youtubeThumbnailUrl() }

            Glide.with(binding.root.context)
                .load(thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_place_holder_video)
                .into(binding.imgVideoPageElement)
        }
        (holder as? PdfViewHolder)?.apply {
            val element: PageElement = elements[position]

            binding.titleText.text = element.title

            // PdfLoadListener hides the PDF row's progress bar once this load ends.
            Glide.with(binding.root.context)
                .load(element.thumbnailPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(PdfLoadListener(this))
                .placeholder(R.drawable.bg_place_holder_image)
                .into(binding.imageView)
        }
        (holder as? HeadlineViewHolder)?.apply {
            val element: PageElement = elements[position]
            binding.firstText.text = element.content
        }
    }

    /**
     * Each branch compares viewType with the same ElementType ordinals that getItemViewType
     * returns. PARAGRAPH and TEXT share one layout, as do BUTTON and LINK. VIDEO and YOUTUBE use
     * the same binding but different holders, so their binding differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == ElementType.PARAGRAPH.ordinal ||
            viewType == ElementType.TEXT.ordinal) {
            TextViewHolder(ItemPageDetailTextBinding.inflate(inflater, parent))
        } else if (viewType == ElementType.HEADLINE.ordinal) {
            val view: View? = inflater.inflate(R.layout.item_page_detail_headline, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The binding is built by hand, with the inflated root serving as both firstText and
            // root. A root that is not an AppCompatTextView throws ClassCastException.
            val binding = PageTextBinding(view as AppCompatTextView, view)
            HeadlineViewHolder(binding)
        } else if (viewType == ElementType.BUTTON.ordinal ||
            viewType == ElementType.LINK.ordinal) {
            val binding = ImageTextViewBinding.bind(inflater.inflate(R.layout.item_page_detail_button, parent, false))
            ButtonViewHolder(binding)
        } else if (viewType == ElementType.IMAGE.ordinal) {
            val binding = ImageLoadingBinding.bind(inflater.inflate(R.layout.item_page_detail_image, parent, false))
            ImageViewHolder(binding)
        } else if (viewType == ElementType.VIDEO.ordinal) {
            VideoViewHolder(PageDetailVideoBinding.inflate(inflater, parent))
        } else if (viewType == ElementType.YOUTUBE.ordinal) {
            YoutubeViewHolder(PageDetailVideoBinding.inflate(inflater, parent))
        } else if (viewType == ElementType.PDF.ordinal) {
            val binding = ImageItemBinding.bind(inflater.inflate(R.layout.item_page_detail_pdf, parent, false))
            PdfViewHolder(binding)
        } else {
            // Any view type not matched above falls back to a plain text row.
            TextViewHolder(ItemPageDetailTextBinding.inflate(inflater, parent))
        }
    }

    /**
     * The text view itself is the item view, and no click listener is set.
     */
    inner class TextViewHolder(@JvmField val binding: ItemPageDetailTextBinding) :
        RecyclerView.ViewHolder(binding.firstText)

    inner class HeadlineViewHolder(@JvmField val binding: PageTextBinding) :
        RecyclerView.ViewHolder(binding.firstText) {
        init {
            // bindingAdapterPosition is read when the click happens, not when the holder is built,
            // so it reflects the row's current position after items move.
            binding.firstText.setOnClick { onItemClick(bindingAdapterPosition) }
        }
    }

    inner class ButtonViewHolder(@JvmField val binding: ImageTextViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClick { onItemClick(bindingAdapterPosition) }
        }
    }

    inner class ImageViewHolder(@JvmField val binding: ImageLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is the screen width minus space_default on each side, computed once per holder. For
         * example, a 1080px screen with 16px spacing gives 1048.
         */
        @JvmField
        val contentWidth: Float

        init {
            val spacing = binding.root.context.resources.getDimension(R.dimen.space_default)
            contentWidth = binding.root.context.getScreenWidth() - 2 * spacing
            // Clicks are taken from the container, not the root view.
            binding.container.setOnClick { onItemClick(bindingAdapterPosition) }
        }
    }

    inner class VideoViewHolder(@JvmField val binding: PageDetailVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.container.setOnClick { onItemClick(bindingAdapterPosition) }
        }
    }

    inner class YoutubeViewHolder(@JvmField val binding: PageDetailVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClick { onItemClick(bindingAdapterPosition) }
        }
    }

    inner class PdfViewHolder(@JvmField val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // In PDF rows only the divider view triggers onItemClick.
            binding.divider.setOnClick { onItemClick(bindingAdapterPosition) }
        }
    }
}
