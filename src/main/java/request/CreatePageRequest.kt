package request

import app.models.PageElement
import kotlinx.serialization.Serializable

/**
 * Body for creating and updating a page: its name, its elements in order and its thumbnail.
 */
@Serializable
data class CreatePageRequest(
    val pageName: String,
    val elements: List<PageElement>,
    val thumbnailName: String?,
)
