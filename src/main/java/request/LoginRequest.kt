/*
 * Serializable login payload holding only the user's email address.
 */
package request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.network.request.LoginRequest")
data class LoginRequest(
    val email: String
)
