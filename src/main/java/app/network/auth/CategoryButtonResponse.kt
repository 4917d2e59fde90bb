/*
 * Wraps a serialized CategoryButton list; an absent items field decodes to null.
 */
package app.network.auth

import app.models.CategoryButton
import kotlinx.serialization.Serializable

@Serializable
data class CategoryButtonResponse(
    val items: List<CategoryButton>? = null
)
