/*
 * Wraps a serialized ButtonElement list; an absent items field decodes to null.
 */
package app.network.auth

import app.models.ButtonElement
import kotlinx.serialization.Serializable

@Serializable
data class ButtonResponse(
    val items: List<ButtonElement>? = null
)
