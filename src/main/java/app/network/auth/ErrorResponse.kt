/*
 * Carries an error payload whose JSON key success maps to isSuccess, defaulting to false.
 */
package app.network.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    @SerialName("success") val isSuccess: Boolean? = false,
    val message: String?
)
