package app.loading

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide listener for rows that only need to know that a load ended: each outcome is handed on
 * with its resource or error, and Glide still sets the result into the target (false).
 */
interface SimpleRequestListener<T> : RequestListener<T> {
    fun onResourceReady(resource: T)

    fun onLoadFailed(e: GlideException?)

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onResourceReady(resource)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onLoadFailed(e)
        return false
    }
}
