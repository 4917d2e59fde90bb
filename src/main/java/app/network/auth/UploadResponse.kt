/*
 * Holds a URL with width and height; each field defaults to null.
 */
package app.network.auth

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
