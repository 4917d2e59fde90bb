package app.blocks

import android.graphics.drawable.Drawable
import app.arch.flow.ViewUtils
import g8.r
import w8.g_2

class ImageLoadCallback(
    private val holder: PageTemplateAdapter.TemplateViewHolder
) : g_2<Drawable> {
    /**
     * The progress indicator is hidden on success as well as on failure, so it never stays
     * visible.
     */
    override fun e(resource: Drawable?) {
        ViewUtils.hide(holder.binding.progress)
    }

    override fun j(error: r?) {
        ViewUtils.hide(holder.binding.progress)
    }
}
