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
)
