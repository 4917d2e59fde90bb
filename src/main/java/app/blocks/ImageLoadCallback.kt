package app.blocks

import android.graphics.drawable.Drawable
import app.arch.flow.ViewUtils
import com.bumptech.glide.load.engine.GlideException as r
import app.loading.SimpleRequestListener as g_2

class ImageLoadCallback(
    private val holder: PageTemplateAdapter.TemplateViewHolder
) : g_2<Drawable> {
    /**
     * The progress indicator is hidden on success as well as on failure, so it never stays
     * visible.
     */
    override fun onResourceReady(resource: Drawable) {
        ViewUtils.hide(holder.binding.progress)
    }

    override fun onLoadFailed(error: r?) {
        ViewUtils.hide(holder.binding.progress)
    }
}
