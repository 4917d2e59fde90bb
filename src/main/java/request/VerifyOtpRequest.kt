package request

import kotlinx.serialization.Serializable

/**
 * Body for signing in with the code sent by e-mail: the code and the e-mail address it went to.
 */
@Serializable
data class VerifyOtpRequest(
    val otp: String,
    val userName: String,
)
