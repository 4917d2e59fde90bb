package request

import app.models.ImageSize
import kotlinx.serialization.Serializable

/**
 * Body for creating and updating a product; properties left null are not sent.
 */
@Serializable
data class UpdateProductRequest(
    val type: String?,
    val content: String? = null,
    val title: String? = null,
    val link: String? = null,
    val thumbnailPath: String? = null,
    val imageSize: ImageSize? = null,
) {
    /**
     * The form the Java callers build (Kotlin's default-argument call): the arguments whose bit is
     * set in mask are defaulted, and every default is null, so they come as null already.
     */
    constructor(
        type: String?,
        content: String?,
        title: String?,
        link: String?,
        thumbnailPath: String?,
        imageSize: ImageSize?,
        mask: Int,
        marker: Any?,
    ) : this(type, content, title, link, thumbnailPath, imageSize)
}
