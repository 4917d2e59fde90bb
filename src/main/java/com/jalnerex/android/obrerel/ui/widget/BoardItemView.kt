/*
 * Frame layout that shows a board item as two stacked images: a background picture or flat colour,
 * with an optional type icon over it. The constructor inflates and binds the child layout, then
 * reads optional corner radii from XML attributes and applies them to the background image.
 * setCoverPath and setDataProduct both write into the same two image views, so whichever runs last
 * decides what shows.
 */
package com.jalnerex.android.obrerel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import config.ConfigSource
import app.binding.DualImageBinding
import app.models.Product
import com.jalnerex.android.obrerel.R.styleable as StyleableAttrs
import app.arch.flow.extractYoutubeId
import app.arch.flow.hide
import app.arch.flow.show
import app.arch.flow.youtubeThumbnailUrl

class BoardItemView: FrameLayout{

    /**
     * Set once in the constructor; it is the only route to the inflated image views.
     */
    private val binding: DualImageBinding
    
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        // Inflated without attaching, then added explicitly, so the same view instance can be
        // handed to the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_board_item, this, false)

        addView(view)

        binding = DualImageBinding.bind(view)

        // With no XML attributes, the background keeps its default corners.
        attrs?.let {
            val attrs = context.obtainStyledAttributes(it, StyleableAttrs.boardItemAttrs)
            binding.imgBackground.run {
                // Indices 2 and 3 are read as the top corners and 0 and 1 as the bottom ones; a
                // missing attribute yields 0F for that corner.
                val topLeftRadius = attrs.getDimension(2, 0F)
                val topRightRadius = attrs.getDimension(3, 0F)
                val bottomLeftRadius = attrs.getDimension(0, 0F)
                val bottomRightRadius = attrs.getDimension(1, 0F)
                setCornerRadius(topLeftRadius, topRightRadius,
                        bottomLeftRadius, bottomRightRadius)
            }

            // The typed array is released only after all four radii have been read and applied.
            attrs.recycle()
        }
    }
    
    internal fun setCoverPath(coverPath: String){
        Glide.with(context)
            .load(coverPath)
            .apply(ConfigSource.defaultOptions)
            .into(binding.imgBackground)
        // The cover replaces any type icon left showing by an earlier product.
        binding.imgThumb.hide()
    }
    
    internal fun setDataProduct(product: Product?){
        // A null product resets to the plain background colour with no icon.
        if (product == null){
            binding.imgThumb.hide()
            binding.imgBackground.setImageResource(R.color.colorBoardItemBackground)
            return
        }
        // A type not listed here matches no branch, so both views keep whatever an earlier call
        // set.
        when(product.type){
            "TEXT" -> {
                binding.imgThumb.show()
                binding.imgBackground.setImageResource(R.color.colorBoardItemBackground)
                binding.imgThumb.setImageResource(R.drawable.ic_snap_text)
            }
            "PDF" -> {
                binding.imgThumb.show()
                binding.imgBackground.setImageResource(R.color.colorBoardItemBackground)
                binding.imgThumb.setImageResource(R.drawable.ic_snap_pdf)
            }
            "RECORDING" -> {
                binding.imgThumb.show()
                binding.imgBackground.setImageResource(R.color.colorBoardItemBackground)
                binding.imgThumb.setImageResource(R.drawable.ic_snap_voice)
            }
            "IMAGE" -> {
                // Only IMAGE shows the linked picture itself, so the icon is hidden.
                binding.imgThumb.hide()
                Glide.with(context)
                    .load(product.link)
                    .apply(ConfigSource.defaultOptions)
                    .placeholder(R.drawable.bg_place_holder_image)
                    .into(binding.imgBackground)
            }
            "VIDEO" -> {
                binding.imgThumb.show()
                binding.imgBackground.setImageResource(R.color.colorBoardItemBackground)
                binding.imgThumb.setImageResource(R.drawable.ic_snap_video)
            }
            "FOLDER" -> {
                binding.imgThumb.show()
                binding.imgBackground.setImageResource(R.color.colorBoardItemBackground)
                binding.imgThumb.setImageResource(R.drawable.ic_snap_folder)
            }
            "LINK" -> {
                binding.imgThumb.show()
                binding.imgBackground.setImageResource(R.color.colorBoardItemBackground)
                binding.imgThumb.setImageResource(R.drawable.ic_snap_link)
            }
            "YOUTUBE" -> {
                binding.imgThumb.show()
                // Unlike the other icon types, the background is a thumbnail built from the video
                // id in the link; a null link or id gives Glide a null URL, and the placeholder is
                // set for that request.
                binding.imgThumb.setImageResource(R.drawable.ic_snap_youtube)
                val youtubeVideoId = product.link?.extractYoutubeId()
                val urlImage = youtubeVideoId?.youtubeThumbnailUrl()
                Glide.with(context)
                    .load(urlImage)
                    .apply(ConfigSource.defaultOptions)
                    .placeholder(R.drawable.bg_place_holder_image)
                    .into(binding.imgBackground)
            }
        }
    }
}
