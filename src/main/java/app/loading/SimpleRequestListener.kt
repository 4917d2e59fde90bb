/*
 * Reduces Glide's listener to two single-argument callbacks.
 */
package app.loading

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide RequestListener whose implementers take only the loaded resource or the failure; Glide
 * goes on to show the resource or the error drawable as usual (both callbacks return false).
 */
interface SimpleRequestListener<R : Any> : RequestListener<R> {
    fun onResourceReady(resource: R)

    fun onLoadFailed(e: GlideException?)

    override fun onResourceReady(resource: R, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onResourceReady(resource)
        // Returning false lets Glide go on to set the resource on its target as normal.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        onLoadFailed(e)
        // Returning false lets Glide show its error drawable or run its fallback after this
        // callback.
        return false
    }
}
