/*
 * Handles the email sign-up button: it logs the analytics event and checks the typed email with
 * the view model. On success it opens the OTP step, and errors go to LoginOtpFailureHandler.
 */
package app.auth.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import kotlinx.coroutines.flow.launchIn

class SignUpEmailClickHandler(private val fragment: LoginFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.analyticsTracker?.logEventWithParam(
            "fba_astra_signup",
            "sign_up_condition",
            "EMAIL",
        )
        val email = fragment.binding.emailInput.text.toString()
        fragment.authViewModel
            .checkEmail(email)
            .onSuccess {
                fragment.eventRequestOtpClicked(email)
            }
            .onError(LoginOtpFailureHandler(fragment))
            .launchIn(fragment.lifecycleScope)
    }
}
