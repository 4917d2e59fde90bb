package app.pageimage

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.ViewTreeObserver
import app.arch.flow.getScreenWidth
import app.player.UriPathUtils
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageSizeLayoutListener(private val fragment: CreatePageImageFragment, private val uri: Uri) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        /**
         * removeOnGlobalLayoutListener(this):
         * 1. ViewTreeObserver exists on every View.
         * 2. Add means you say you want to be notified when this view changes
         * 3. Inside the callback that is called after view change events, we use remove
         * 4  If we do not do it, then we will keep getting callbacks forever.
         */
        fragment.binding.viewImageMaxHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // If the URI has no file path, sizing is skipped and nothing is loaded.
        val filePath = UriPathUtils.getPath(fragment.requireContext(), uri) ?: return

        val options: BitmapFactory.Options = BitmapFactory.Options()
        // Only the bounds are read here, so the image's size is known without loading its pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        val spaceDefaultDimen = fragment.requireContext().resources.getDimension(R.dimen.space_default)

        val screenWidth = fragment.requireContext().getScreenWidth() - (spaceDefaultDimen * 2 ).toInt()
        val dividerViewHeight = fragment.binding.viewImageMaxHeight.height

        // Aspect ratio of the image
        val scaleFactor = imageWidth.toFloat()/imageHeight

        // The image fits both the padded screen width and the divider height, e.g. 2000x1000 in
        // 680x500 gives 680x340.
        val width = minOf(screenWidth, (dividerViewHeight*scaleFactor).toInt())
        val height = minOf(dividerViewHeight, ((screenWidth/scaleFactor)).toInt())

        fragment.binding.imgProduct.layoutParams.width = width
        fragment.binding.imgProduct.layoutParams.height = height

        Glide.with(fragment.requireContext())
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(fragment.binding.imgProduct)
        options.inBitmap?.recycle()
    }
}
