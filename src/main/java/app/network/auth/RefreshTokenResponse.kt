/*
 * Token pair; JSON key "token" fills accessToken, and neither field has a default.
 */
package app.network.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RefreshTokenResponse(
    @SerialName("token") val accessToken: String?,
    val refreshToken: String?
)
