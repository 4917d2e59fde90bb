/*
 * Serializable payload where token and type may be absent and decode as null, but os is required.
 */
package request

import kotlinx.serialization.Serializable

@Serializable
data class SocialTokenRequest(
    val token: String? = null,
    val type: String? = null,
    val os: String
)
