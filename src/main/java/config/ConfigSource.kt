/*
 * One shared RequestOptions, exposed to Java as a static field; DiskCacheStrategy.ALL caches both
 * the source data and the decoded resource.
 */
package config

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The Glide options the board item tiles load their images with: cached in full once loaded. */
object ConfigSource {
    @JvmField
    val defaultOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
}
