/*
 * Hides a template view holder's progress indicator once its image request finishes.
 */
package app.blocks

import android.graphics.drawable.Drawable
import app.arch.flow.ViewUtils
import com.bumptech.glide.load.engine.GlideException
import app.loading.SimpleRequestListener

class ImageLoadCallback(
    private val holder: PageTemplateAdapter.TemplateViewHolder
) : SimpleRequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable) {
        ViewUtils.hide(holder.binding.progress)
    }

    /**
     * A failed load also hides the indicator, so a broken image does not leave progress showing.
     */
    override fun onLoadFailed(error: GlideException?) {
        ViewUtils.hide(holder.binding.progress)
    }
}
