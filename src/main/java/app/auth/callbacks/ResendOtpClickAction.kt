/*
 * On click, restarts the resend countdown, clears the typed code and resubmits the request for the
 * owner's email, collecting the result in the owner's lifecycleScope.
 */
package app.auth.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import kotlinx.coroutines.flow.launchIn

class ResendOtpClickAction (val owner:OtpFragment):(View)->Unit{

    override fun invoke(p1: View) {
        owner.resendTimer.start()
        owner.binding.otpInput.setText("")

        owner.authViewModel.submitRequest(owner.email).onSuccess(OtpResendCodeCallback())
            .onError(OtpResendCodeErrorHandler())
            .launchIn(owner.lifecycleScope)
    }
}
