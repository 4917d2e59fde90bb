/*
 * Shows a list of board products in a RecyclerView, with a separate row layout for each product
 * type. getItemViewType turns each product's type string into an ItemType ordinal,
 * onCreateViewHolder picks the holder class for that ordinal, and onBindViewHolder fills the row
 * based on the holder's class. Every row passes taps back to the host as onItemClick with the
 * row's current adapter position. Long presses go out as onItemLongClick with no position. The
 * selectMode and hideSelect flags are read only while a row is being bound, so a change shows only
 * on rows bound after it.
 */
package app.boarddetail.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.extractYoutubeId
import app.arch.flow.getScreenWidth
import app.arch.flow.hide
import app.arch.flow.setOnClick
import app.arch.flow.show
import app.arch.flow.youtubeThumbnailUrl
import app.binding.ItemBoardImageBinding
import app.binding.ItemBoardPdfBinding
import app.binding.ItemBoardProductTextBinding
import app.binding.ItemBoardVideoBinding
import app.binding.ItemBoardVoiceBinding
import app.binding.ItemBoardYoutubeBinding
import app.binding.ItemFolderBinding
import app.board.ItemType
import app.models.Product
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The adapter reads the list by position and never copies it, so any change to it must be followed
 * by the matching RecyclerView notify call.
 */
class ProductAdapter(private val products: ArrayList<Product>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both callbacks default to no-ops, so rows can be tapped safely before the host assigns them.
     */
    var onItemClick: (position: Int) -> Unit = {}
    var onItemLongClick: () -> Unit = {}
    /**
     * When true, each row shows its selection icon, ticked according to Product.isSelected. When
     * false, the icon is hidden.
     */
    var selectMode = false
    /**
     * Hides the selection icon on folder rows even in select mode. Other row types ignore this
     * flag.
     */
    var hideSelect = false

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Any type string not in the list below, such as an unrecognised value, is shown as a TEXT
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        // Items without a type fall back to view type 0
        return when (products[position].type ?: return 0) {
            "FOLDER" -> ItemType.FOLDER.ordinal
            "LINK" -> ItemType.LINK.ordinal
            "IMAGE" -> ItemType.IMAGE.ordinal
            "TEXT" -> ItemType.TEXT.ordinal
            "VIDEO" -> ItemType.VIDEO.ordinal
            "RECORDING" -> ItemType.RECORDING.ordinal
            "YOUTUBE" -> ItemType.YOUTUBE.ordinal
            "PDF" -> ItemType.PDF.ordinal
            else -> {
                return ItemType.TEXT.ordinal
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // TEXT and LINK share the same binding class and differ only in the holder that binds
        // them. Any view type not matched here, including the 0 used for products with no type, is
        // built as a LinkHolder unless 0 equals one of the ordinals above.
        return when (viewType) {
            ItemType.FOLDER.ordinal -> FolderHolder(
                ItemFolderBinding.bind(inflater.inflate(R.layout.item_product_folder, parent, false))
            )

            ItemType.TEXT.ordinal -> TextHolder(
                ItemBoardProductTextBinding.inflate(
                    inflater,
                    parent
                )
            )

            ItemType.LINK.ordinal -> LinkHolder(
                ItemBoardProductTextBinding.inflate(
                    inflater,
                    parent
                )
            )

            ItemType.IMAGE.ordinal -> ImageHolder(
                ItemBoardImageBinding.bind(inflater.inflate(R.layout.item_product_image, parent, false))
            )

            ItemType.VIDEO.ordinal -> VideoHolder(
                ItemBoardVideoBinding.bind(inflater.inflate(R.layout.item_product_video, parent, false))
            )

            ItemType.YOUTUBE.ordinal -> YoutubeHolder(
                ItemBoardYoutubeBinding.bind(inflater.inflate(R.layout.item_product_youtube, parent, false))
            )

            ItemType.RECORDING.ordinal -> VoiceHolder(
                ItemBoardVoiceBinding.bind(inflater.inflate(R.layout.item_product_voice, parent, false))
            )

            ItemType.PDF.ordinal -> PdfHolder(
                ItemBoardPdfBinding.bind(inflater.inflate(R.layout.item_product_pdf, parent, false))
            )

            else -> {
                LinkHolder(ItemBoardProductTextBinding.inflate(inflater, parent))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by the holder's class, not by viewType, so it relies on
        // onCreateViewHolder having built the matching holder for each type.
        when (holder) {
            is VoiceHolder -> {
                val product = products[position]
                holder.binding.apply {
                    tvTitleVoice.text = product.title
                    updateSelection(product, imgSelect)
                }
            }

            is VideoHolder -> {
                val product = products[position]
                val itemWidth = holder.itemWidth
                product.let {
                    holder.binding.apply {
                        // Sets a fixed height of roughly 16:9 from the column width. For example,
                        // itemWidth 480 gives height 480 / 1.777 = 270.1, truncated to 270.
                        imgVideo.layoutParams.apply {
                            width = itemWidth.toInt()
                            height = (itemWidth / 1.777).toInt()
                        }
                        tvTitleVideo.text = product.title
                        updateSelection(product, imgSelect)
                    }
                    Glide.with(holder.itemView.context).load(product.thumbnailPath).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).placeholder(R.drawable.bg_place_holder_video)
                        .into(holder.binding.imgVideo)
                }
            }

            is YoutubeHolder -> {
                val product = products[position]
                // Used only when the product has no thumbnail path of its own. If the link is
                // null, or no id can be extracted, the value passed to Glide is null.
                val videoId = product.link?.extractYoutubeId()
                val itemWidth = holder.itemWidth
                product.let {
                    holder.binding.apply {
                        tvTitleVideo.text = product.title
                        imgVideo.layoutParams.apply {
                            width = itemWidth.toInt()
                            // 18/32 is 9/16, so itemWidth 480 gives 270. This matches the video
                            // row's height.
                            height = (itemWidth * 18 / 32).toInt()
                        }
                        updateSelection(product, imgSelect)
                    }
                    Glide.with(holder.itemView.context).load(product.thumbnailPath ?: videoId?.youtubeThumbnailUrl()).diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ).placeholder(R.drawable.bg_place_holder_video)
                        .into(holder.binding.imgVideo)
                }
            }

            is PdfHolder -> {
                val product = products[position]
                product.let {
                    holder.binding.apply {
                        tvTitle.text = product.title
                        Glide.with(holder.itemView.context)
                            .load(product.thumbnailPath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bg_page_placeholder)
                            .into(avatar)
                        updateSelection(product, imgSelect)
                    }
                }
            }

            is LinkHolder -> {
                val product = products[position]
                product.let {
                    holder.binding.apply {
                        tvTitle.text = product.title
                        tvContent.text = product.link
                        updateSelection(product, imgSelect)
                    }
                }
            }

            is TextHolder -> {
                val product = products[position]
                product.let {
                    holder.binding.apply {
                        tvTitle.text = product.title
                        tvContent.text = product.content
                        updateSelection(product, imgSelect)
                    }
                }
            }

            is ImageHolder -> {
                val product = products[position]
                product.let { it ->
                    holder.binding.apply {
                        tvTitle.text = product.title
                        // The image is resized only when both dimensions are known. The row keeps
                        // the column width, and its height follows the source aspect ratio. For
                        // example, a 1000x1500 image with itemWidth 480 gives 1500 * 480 / 1000 =
                        // 720.
                        val width = product.imageSize?.width?.toInt()
                        val height = product.imageSize?.height?.toInt()
                        // If the size is missing, the layout params are left as they already were
                        // on this view.
                        if (width != null && height != null) {
                            holder.binding.imgProduct.apply {
                                layoutParams.width = holder.itemWidth.toInt()
                                layoutParams.height = (height * holder.itemWidth / width).toInt()
                            }
                        }
                        // For image products the link field is loaded as the picture itself. There
                        // is no separate thumbnail here.
                        Glide.with(holder.itemView.context).load(product.link)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            )
                            .placeholder(R.drawable.bg_place_holder_image)
                            .into(holder.binding.imgProduct)
                        updateSelection(product,imgSelect)

                    }
                }
            }

            is FolderHolder -> {
                val product = products[position]
                product.let {
                    holder.binding.apply {
                        tvTitle.text = product.title
                        // hideSelect takes priority over selectMode, so folder rows never show a
                        // selection icon while it is set.
                        if(!hideSelect){
                            updateSelection(product, imgSelect)
                        } else {
                            imgSelect.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every bind path ends here, so the selection icon always follows the current selectMode, even
     * on a recycled view. The null-safe calls make a missing icon view a no-op.
     */
    private fun updateSelection(product: Product?, view: AppCompatImageView?) {
        if (selectMode) {
            view?.show()
            view?.isSelected = product?.isSelected == true
        } else {
            view?.hide()
        }
    }

    inner class FolderHolder(val binding: ItemFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after inserts or moves. A row that is no longer bound reports
            // RecyclerView.NO_POSITION, which is -1.
            binding.viewRoot.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.viewRoot.setOnLongClickListener {
                // Returning true consumes the long press, so no ordinary click fires after it.
                onItemLongClick.invoke()
                true
            }
        }
    }

    inner class LinkHolder(val binding: ItemBoardProductTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewRoot.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.viewRoot.setOnLongClickListener {
                onItemLongClick.invoke()
                true
            }
        }
    }

    inner class TextHolder(val binding: ItemBoardProductTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewRoot.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.viewRoot.setOnLongClickListener {
                onItemLongClick.invoke()
                true
            }
        }
    }

    inner class ImageHolder(val binding: ItemBoardImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The usable screen width, after two outer margins and one gap between columns, is split
         * into two columns. For example, screen 1080 with space_default 48 and space_item_board 24
         * gives (1080 - 96 - 24) / 2 = 480. The value is computed once per holder, when the holder
         * is created.
         */
        val itemWidth =
            (binding.root.context.getScreenWidth() - binding.root.context.resources.getDimension(R.dimen.space_default) * 2 - binding.root.context.resources.getDimension(
                R.dimen.space_item_board
            )) / 2

        init {
            binding.viewRoot.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.viewRoot.setOnLongClickListener {
                onItemLongClick.invoke()
                true
            }
        }

    }

    inner class VideoHolder(val binding: ItemBoardVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Uses the same two-column width formula as ImageHolder. Bind sets the thumbnail's height
         * from it at a 16:9-style ratio.
         */
        val itemWidth =
            (binding.root.context.getScreenWidth() - binding.root.context.resources.getDimension(R.dimen.space_default) * 2 - binding.root.context.resources.getDimension(
                R.dimen.space_item_board
            )) / 2

        init {
            binding.viewRoot.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.viewRoot.setOnLongClickListener {
                onItemLongClick.invoke()
                true
            }
        }

    }

    inner class YoutubeHolder(val binding: ItemBoardYoutubeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Uses the same two-column width as the other media rows. Bind turns it into a 9:16-height
         * thumbnail box.
         */
        val itemWidth =
            (binding.root.context.getScreenWidth() - binding.root.context.resources.getDimension(R.dimen.space_default) * 2 - binding.root.context.resources.getDimension(
                R.dimen.space_item_board
            )) / 2

        init {
            binding.viewRoot.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.viewRoot.setOnLongClickListener {
                onItemLongClick.invoke()
                true
            }
        }

    }

    inner class VoiceHolder(val binding: ItemBoardVoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Voice rows have no media sizing. Bind only sets the title and the selection icon.
         */
        init {
            binding.viewRoot.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.viewRoot.setOnLongClickListener {
                onItemLongClick.invoke()
                true
            }
        }

    }

    inner class PdfHolder(val binding: ItemBoardPdfBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The tap and long-press listeners are attached to binding.view rather than viewRoot,
            // unlike every other holder.
            binding.view.setOnClick {
                onItemClick.invoke(bindingAdapterPosition)
            }
            binding.view.setOnLongClickListener {
                onItemLongClick.invoke()
                true
            }

            // Unlike the other media holders, the PDF thumbnail is sized once here, at creation,
            // instead of on every bind.
            val itemWidth =
                (binding.root.context.getScreenWidth() - binding.root.context.resources.getDimension(R.dimen.space_default) * 2 - binding.root.context.resources.getDimension(
                    R.dimen.space_item_board
                )) / 2
            val layoutParams = binding.avatar.layoutParams
            layoutParams.width = itemWidth.toInt()
            // Keeps a 176:106 width-to-height ratio. For example, itemWidth 480 gives 106 * 480 /
            // 176 = 289.09, truncated to 289.
            val height = 106 * itemWidth / 176
            layoutParams.height = height.toInt()
        }
    }
}
