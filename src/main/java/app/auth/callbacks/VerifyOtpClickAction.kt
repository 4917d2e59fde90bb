/*
 * On click, sends the typed code with the owner's email for verification, routing success to
 * OtpVerifyCallback and errors to VerifyOtpCoroutine within the owner's lifecycleScope.
 */
package app.auth.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import kotlinx.coroutines.flow.launchIn

class VerifyOtpClickAction(val owner: OtpFragment):(View)->Unit {
    override fun invoke(p1: View) {
        val code = owner.binding.otpInput.text.toString()
        val vm = owner.authViewModel

        vm.verifyOtp(owner.email,code).onSuccess(OtpVerifyCallback(owner)).onError(VerifyOtpCoroutine(owner)).launchIn(owner.lifecycleScope)
    }
}
