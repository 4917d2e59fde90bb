/*
 * Glide listener for video rows that hides the progress view whether the thumbnail arrives or the
 * load fails, so neither outcome leaves it visible.
 */
package app.pagedetail

import android.graphics.drawable.Drawable
import app.arch.flow.hide
import app.loading.SimpleRequestListener
import com.bumptech.glide.load.engine.GlideException

class VideoLoadListener(
    @JvmField val viewHolder: PageElementAdapter.VideoViewHolder
) : SimpleRequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable) {
        viewHolder.binding.progress.hide()
    }

    override fun onLoadFailed(e: GlideException?) {
        viewHolder.binding.progress.hide()
    }
}
