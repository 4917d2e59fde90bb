package app.blocks

import android.graphics.drawable.Drawable
import app.arch.flow.hide
import com.bumptech.glide.load.engine.GlideException
import app.loading.SimpleRequestListener

// Hides the item's progress bar once the thumbnail load ends, successful or not.
class ThumbnailLoadCallback(
    private val viewHolder: PageAdapter.ViewHolder
) : SimpleRequestListener<Drawable> {

    /**
     * Progress is hidden on both outcomes so a failed load never leaves the spinner running.
     */
    override fun onResourceReady(resource: Drawable) {
        viewHolder.binding.progress.hide()
    }

    override fun onLoadFailed(error: GlideException?) {
        viewHolder.binding.progress.hide()
    }

}
