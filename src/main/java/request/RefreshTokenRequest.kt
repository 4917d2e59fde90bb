/*
 * Serializable payload holding one required refreshToken string.
 */
package request

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequest (
    val refreshToken: String
)
