/*
 * Glide listener for PDF rows that hides the row's progress bar whether the thumbnail arrives or
 * the load fails, so neither outcome leaves it showing.
 */
package app.pagedetail

import android.graphics.drawable.Drawable
import app.arch.flow.hide
import app.loading.SimpleRequestListener
import com.bumptech.glide.load.engine.GlideException

class PdfLoadListener(
    @JvmField val viewHolder: PageElementAdapter.PdfViewHolder
) : SimpleRequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable) {
        viewHolder.binding.progressBar.hide()
    }

    override fun onLoadFailed(e: GlideException?) {
        viewHolder.binding.progressBar.hide()
    }
}
