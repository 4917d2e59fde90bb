/*
 * Serializable device-token payload; token and OS are nullable without defaults, so callers must
 * pass both.
 */
package request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.network.request.DeviceTokenRequest")
data class DeviceTokenRequest(
    val deviceToken: String?,
    val os: String?
)
