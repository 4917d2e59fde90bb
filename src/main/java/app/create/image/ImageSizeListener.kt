/*
 * Fits the picked image inside the available preview area, keeping its aspect ratio, and then
 * loads it. It runs once, after viewImageMaxHeight is first laid out, because its height bounds
 * the preview.
 */
package app.create.image

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.ViewTreeObserver
import app.arch.flow.getScreenWidth
import app.player.UriPathUtils
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.min

class ImageSizeListener(private val fragment: CreateImageFragment, private val uri: Uri) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so that later layout passes do not resize the view again.
        fragment.binding.viewImageMaxHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)
        UriPathUtils.getPath(fragment.requireContext(), uri)?.let {
            val optionsJustBounds = BitmapFactory.Options()
            // A bounds-only decode reads the image's width and height without loading the pixels
            // into memory.
            optionsJustBounds.inJustDecodeBounds = true
            BitmapFactory.decodeFile(it, optionsJustBounds)
            val widthImage = optionsJustBounds.outWidth
            val heightImage = optionsJustBounds.outHeight
            val padding = fragment.requireContext().resources.getDimension(R.dimen.space_default)
            val measuredWidth = fragment.requireContext().getScreenWidth() - (padding * 2).toInt()
            val measuredHeight = fragment.binding.viewImageMaxHeight.height
            val ratioImage = widthImage.toFloat() / heightImage.toFloat()

            // Fit-inside scaling: for a 1048x800 area and a 2000x1000 image (ratio 2), w =
            // min(1048, 1600) = 1048 and h = min(800, 524) = 524.
            val w = min(measuredWidth, (measuredHeight * ratioImage).toInt())
            val h = min(measuredHeight, (measuredWidth / ratioImage).toInt())
            fragment.binding.imgProduct.layoutParams.width = w
            fragment.binding.imgProduct.layoutParams.height = h

            // Caching is turned off for this load, so the image is read from the URI each time.
            Glide.with(fragment.requireContext())
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(fragment.binding.imgProduct)

            (optionsJustBounds.inBitmap)?.recycle()
        }
    }
}
