/*
 * Deserializes a login-verification reply into optional access and refresh tokens, reading access
 * from "token".
 */
package app.network.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyLoginResponse(
    @SerialName("token")
    val accessToken: String? = null,
    val refreshToken: String? = null
)
