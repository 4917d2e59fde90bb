/*
 * A RecyclerView adapter that shows an editable list of page elements, where every row carries a
 * delete button, an edit button and a drag handle. Each element's type string is parsed into an
 * ElementType, and that ordinal is the view type. onCreateViewHolder turns the ordinal into one of
 * seven holder classes, and onBindViewHolder fills each holder by its class. Every holder reports
 * clicks through the shared callback properties, using the position the holder has at click time.
 * Pressing a drag handle starts a drag through touchHelper.
 */
package app.pages.edit

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.extractYoutubeId
import app.arch.flow.setOnSafeClickListener
import app.arch.flow.youtubeThumbnailUrl
import app.blocks.ElementType
import app.blocks.parseBlockType
import app.binding.ItemPageElementTextBinding
import app.binding.ItemPageElementPdfBinding
import app.binding.ImageTripleBinding
import app.binding.PageElementLinkBinding
import app.binding.PageElementVideoBinding
import app.binding.RoundedImageTextBinding
import app.models.PageElement
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The adapter keeps a reference to the caller's list rather than a copy, so the caller and this
 * adapter index the same elements. Any change to it must be followed by the matching notify call.
 */
class PageElementAdapter(private val pageElements: ArrayList<PageElement>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three callbacks start as no-ops, so a click before the owner assigns them does nothing.
     * onMoveItem is never called in this class; only ItemDragCallback receives the adapter and
     * could use it.
     */
    var onDeleteClick: (Int) -> Unit = {}
    var onEditClick: (Int) -> Unit = {}
    var onMoveItem: (Int, Int) -> Unit = { _, _ -> }

    // ---- Drag & Drop ----
    val touchHelper = ItemTouchHelper(ItemDragCallback(this))

    // --------------------
    // ViewHolders
    // --------------------

    inner class TextViewHolder(
        val binding: ItemPageElementTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Listeners are installed once per holder, when it is created. bindingAdapterPosition is
        // read at click time, so a row that was dragged elsewhere reports its current index. While
        // its item is being removed the position can be RecyclerView.NO_POSITION (-1), and that
        // value is passed to the callback unchanged.
        init {
            binding.imgDelete.setOnSafeClickListener {
                onDeleteClick(bindingAdapterPosition)
            }

            binding.tvEdit.setOnSafeClickListener {
                onEditClick(bindingAdapterPosition)
            }

            bindDragHandle(binding.imgDraggable, this)
        }
    }

    /**
     * This has the same delete, edit and drag wiring as TextViewHolder, but over the rounded image
     * layout.
     */
    inner class ImageViewHolder(
        val binding: RoundedImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgDelete.setOnSafeClickListener {
                onDeleteClick(bindingAdapterPosition)
            }

            binding.tvEdit.setOnSafeClickListener {
                onEditClick(bindingAdapterPosition)
            }

            bindDragHandle(binding.imgDraggable, this)
        }
    }

    inner class LinkViewHolder(
        val binding: PageElementLinkBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgDelete.setOnSafeClickListener {
                onDeleteClick(bindingAdapterPosition)
            }

            binding.tvEdit.setOnSafeClickListener {
                onEditClick(bindingAdapterPosition)
            }

            bindDragHandle(binding.imgDraggable, this)
        }
    }

    inner class VideoViewHolder(
        val binding: PageElementVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgDelete.setOnSafeClickListener {
                onDeleteClick(bindingAdapterPosition)
            }

            binding.tvEdit.setOnSafeClickListener {
                onEditClick(bindingAdapterPosition)
            }

            bindDragHandle(binding.imgDraggable, this)
        }
    }

    /**
     * This uses the same layout binding as VideoViewHolder. Being a separate class lets
     * onBindViewHolder give YouTube rows their own thumbnail logic.
     */
    inner class YoutubeViewHolder(
        val binding: PageElementVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgDelete.setOnSafeClickListener {
                onDeleteClick(bindingAdapterPosition)
            }

            binding.tvEdit.setOnSafeClickListener {
                onEditClick(bindingAdapterPosition)
            }

            bindDragHandle(binding.imgDraggable, this)
        }
    }

    inner class PdfViewHolder(
        val binding: ItemPageElementPdfBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgDelete.setOnSafeClickListener {
                onDeleteClick(bindingAdapterPosition)
            }

            binding.tvEdit.setOnSafeClickListener {
                onEditClick(bindingAdapterPosition)
            }

            bindDragHandle(binding.imgDraggable, this)
        }
    }

    /**
     * Button elements use the triple image layout, which shows a label and an icon.
     */
    inner class ButtonViewHolder(
        val binding: ImageTripleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.imgDelete.setOnSafeClickListener {
                onDeleteClick(bindingAdapterPosition)
            }

            binding.tvEdit.setOnSafeClickListener {
                onEditClick(bindingAdapterPosition)
            }

            bindDragHandle(binding.imgDraggable, this)
        }
    }

    // --------------------
    // Core logic
    // --------------------

    override fun getItemCount(): Int = pageElements.size

    /**
     * A null type and a type that parseBlockType maps to null both give 0. That is the view type
     * of whichever ElementType is declared first. If that constant is not one of the cases in
     * onCreateViewHolder, the row falls through to the link layout.
     */
    override fun getItemViewType(position: Int): Int {
        val type = pageElements[position].type
        return type?.let { parseBlockType(it) }?.ordinal ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // TEXT, HEADLINE and PARAGRAPH share one text layout. Every ordinal not listed here gets
        // the link layout, so an unknown type still produces a row.
        return when (viewType) {

            ElementType.TEXT.ordinal,
            ElementType.HEADLINE.ordinal,
            ElementType.PARAGRAPH.ordinal -> TextViewHolder(
                ItemPageElementTextBinding.inflate(inflater, parent, false)
            )

            ElementType.LINK.ordinal ->
                LinkViewHolder(PageElementLinkBinding.inflate(inflater, parent, false))

            ElementType.IMAGE.ordinal ->
                ImageViewHolder(RoundedImageTextBinding.inflate(inflater, parent, false))

            ElementType.VIDEO.ordinal ->
                VideoViewHolder(PageElementVideoBinding.inflate(inflater, parent, false))

            ElementType.YOUTUBE.ordinal ->
                YoutubeViewHolder(PageElementVideoBinding.inflate(inflater, parent, false))

            ElementType.BUTTON.ordinal ->
                ButtonViewHolder(ImageTripleBinding.inflate(inflater, parent, false))

            ElementType.PDF.ordinal ->
                PdfViewHolder(ItemPageElementPdfBinding.inflate(inflater, parent, false))

            else ->
                LinkViewHolder(PageElementLinkBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatch is on the holder class, which onCreateViewHolder fixed from the view type. For
        // example, a HEADLINE element gets a TextViewHolder, and its content goes into tvHeadline.
        // A holder class with no branch here would be left unbound.
        when (holder) {

            is TextViewHolder -> {
                holder.binding.tvHeadline.text =
                    pageElements[position].content
            }

            is LinkViewHolder -> {
                // A link row shows the label of its button, not the link itself. A missing button
                // leaves the text empty.
                holder.binding.headlineText.text =
                    pageElements[position].button?.label
            }

            is ImageViewHolder -> {
                // Image rows load the element's link as the picture, and the placeholder shows
                // until Glide finishes.
                Glide.with(holder.itemView.context)
                    .load(pageElements[position].link)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_place_holder_image)
                    .into(holder.binding.imgPageElement)
            }

            is VideoViewHolder -> {
                Glide.with(holder.itemView.context)
                    .load(pageElements[position].link)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_place_holder_video)
                    .into(holder.binding.pageImage)
            }

            is YoutubeViewHolder -> {
                val pageElement = pageElements[position]

                // If the link is null, or no id can be extracted from it, the chain yields null.
                // In that case only a stored thumbnail can supply an image.
                val videoId = pageElement.link?.extractYoutubeId()
                val youtubeThumb = videoId?.youtubeThumbnailUrl()

                // A stored thumbnail wins over the one derived from the YouTube link
                val finalImage = pageElement.thumbnailPath ?: youtubeThumb

                Glide.with(holder.itemView.context)
                    .load(finalImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_place_holder_video)
                    .into(holder.binding.pageImage)
            }

            is ButtonViewHolder -> {
                holder.binding.tvButtonName.text =
                    pageElements[position].button?.label

                // The model is typed Any because it is either the stored icon value or a drawable
                // resource id. Glide's load accepts both.
                val iconModel: Any =
                    pageElements[position].button?.icon ?: R.drawable.ic_button_link

                // No placeholder is set here, so the previous icon of a recycled holder can show
                // until the new load replaces it.
                Glide.with(holder.itemView.context)
                    .asDrawable()
                    .load(iconModel)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.imgButton)
            }

            is PdfViewHolder -> {
                // PDF rows show the element's title rather than its content.
                holder.binding.tvHeadline.text =
                    pageElements[position].title
            }
        }
    }

    // --------------------
    // Drag & Drop helpers
    // --------------------

    private fun bindDragHandle(
        imageView: AppCompatImageView,
        holder: RecyclerView.ViewHolder
    ) {
        // A drag starts on the finger-down of the handle, without waiting for a long press. The
        // listener returns false, so the touch is not consumed and the view's own handling still
        // runs.
        imageView.setOnTouchListener { _, event ->
            event?.let { motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder)
                }
            }
            false
        }
    }
}
