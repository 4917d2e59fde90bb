/*
 * Routes the app once the OTP step returns the user. It first stores the user's subdomain and
 * trial time locally, then picks the next screen from how AuthActivity was opened. A custom-domain
 * entry takes priority. An onboarding entry goes to full-access setup when the app's own keyboard
 * is not enabled, and to the main screen otherwise. Any other entry finishes with a result.
 */
package app.auth.callbacks

import app.arch.flow.BundleNoOpLambdaB
import app.arch.flow.finishWithResult
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.launchWithExtras
import app.arch.flow.startActivity
import app.models.User
import app.network.auth.Resource
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainActivity
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity

suspend fun OTPFragment.requestUserInfoCoroutine(result: Resource<User>) {
    val user = result.data
    // Nothing is stored when the result carries no user, but routing still runs.
    if (user != null) {
        authViewModel.localRepository.setSubDomain(user.username ?: "")
        authViewModel.localRepository.setTrialTime(user.createdAt)
    }
    if ((activity as? AuthActivity)?.openFromCustomDomain == true) {
        launchWithExtras(otpLauncher, requireActivity(), CustomDomainActivity::class.java, BundleNoOpLambdaB)
    } else {
        // Coming from onboarding without the keyboard enabled: ask for full access first
        if ((activity as? AuthActivity)?.openFromOnboarding == true && !requireActivity().isOwnImeEnabled()) {
            startActivity(
                activity as? AuthActivity,
                AllowFullAccessActivity::class.java
            )
            (activity as? AuthActivity)?.finish()
            // Returning here stops the onboarding branch below from also opening the main screen.
            return
        }
        if ((activity as? AuthActivity)?.openFromOnboarding == true) {
            authViewModel.localRepository.saveFirstOrDefaultOpenApp(false)
            startActivity(
                activity as? AuthActivity,
                MainActivity::class.java
            )
            (activity as? AuthActivity)?.finishAffinity()

        } else {
            activity?.finishWithResult()
            activity?.finish()
        }
    }

}

/** The route above as the flow callback OtpVerifyCallback hands the user result to. */
fun RequestUserInfoCoroutine(fragment: OTPFragment, continuation: kotlin.coroutines.Continuation<*>?): suspend (Resource<User>) -> Unit =
    { fragment.requestUserInfoCoroutine(it) }
