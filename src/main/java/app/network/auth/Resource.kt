package app.network.auth

import kotlinx.serialization.Serializable

/**
 * The envelope of every typed answer: {"success": true, "message": null, "data": ...}.
 */
@Serializable
data class Resource<out T>(
    val success: Boolean? = null,
    val message: String? = null,
    val data: T? = null,
)
