/*
 * Lets code trigger the code screen's event handling directly: each function builds the handler
 * for the fragment and invokes it with the view or text that handler normally receives, and the
 * rest expose fragment members to those handlers.
 */
package app.auth.callbacks

/** The code screen's handlers, typed for it under the name they were written for. */
typealias OtpFragment = OTPFragment

fun OTPFragment.onClearFocus() = ClearFocusOnClickAction(this)(binding.imgBack)

fun OTPFragment.eventVerifyOTPClicked() = VerifyOtpClickAction(this)(binding.btnContinue)

fun OTPFragment.onResendOtp() = ResendOtpClickAction(this)(binding.tvResendCode)

fun OTPFragment.onOtpChanged() = OtpTextWatcher(this).afterTextChanged(binding.edtOTP.text)

fun OTPFragment.currentActivity() = activity

/** The wrong-code handler VerifyOtpClickAction attaches: onVerifyOtpFailed shows the server's refusal. */
fun VerifyOtpCoroutine(owner: OTPFragment): suspend (app.network.error.ApiException) -> Unit = { owner.onVerifyOtpFailed() }

fun OTPFragment.getAnalyticsTracker() = analyticsTracker
