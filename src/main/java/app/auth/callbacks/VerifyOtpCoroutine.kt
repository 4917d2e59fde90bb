/*
 * Logs a failed signup status and reveals the invalid-code message.
 */
package app.auth.callbacks

import app.arch.flow.show

suspend fun OTPFragment.onVerifyOtpFailed() {
    getAnalyticsTracker()?.logAstraSignupStatus("FAIL")
    binding.tvInvalidCode.show()
}
