/*
 * Runs after a login response. It stores the returned user's username and creation time in the
 * auth view model, then leaves the auth screen along a path chosen by how the AuthActivity was
 * opened. A custom domain launch takes precedence, then an onboarding launch, and any other host
 * simply finishes with a result.
 */
package app.auth.callbacks

import app.arch.flow.finishWithResult
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.launchWithExtras
import app.arch.flow.startActivity
import app.models.User
import app.network.auth.Resource
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainActivity
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity

internal suspend fun Resource<*>.RequestUserInfoCoroutine2(loginFragment: LoginFragment) {
    // When data is null the view model updates are skipped, but navigation below still runs.
    val data = data as User?

    data?.let { user ->
        val username = user.username.orEmpty()

        with(loginFragment) {
            getAuthViewModel().setUsername(username)
            // A missing creation time is stored as 0.
            getAuthViewModel().setTrialTime(user.createdAt ?: 0L)
        }
    }

    // This is null when the fragment is detached or hosted by another activity, which sends
    // control to the final finish-with-result branch.
    val requireActivity = loginFragment.activity as? AuthActivity
    if (requireActivity != null && requireActivity.openFromCustomDomain) {

        loginFragment.otherSignInLauncher.launchWithExtras(
            loginFragment.requireActivity(),
            CustomDomainActivity::class.java
        )

    } else {
        if (requireActivity is AuthActivity && requireActivity.openFromOnboarding) {

            // If user open from onboarding to login, then redirect to enable full access

            val isImeEnable = loginFragment.requireActivity().isOwnImeEnabled()

            // If the keyboard is not enabled, the user goes to full access setup, and the early
            // return skips the main screen launch.
            if (!isImeEnable) {

                requireActivity.startActivity(AllowFullAccessActivity::class.java)
                requireActivity.finish()
                return
            }

        }

        if (requireActivity is AuthActivity && requireActivity.openFromOnboarding) {
            loginFragment.getAuthViewModel().setFirstTimeOpenApp(false)
            requireActivity.startActivity(MainActivity::class.java)
            // finishAffinity also finishes the activities beneath this one that share its
            // affinity, unlike the plain finish used in the other branches.
            requireActivity.finishAffinity()
        } else {
            loginFragment.activity?.apply { finishWithResult() }
            loginFragment.activity?.finish()
        }
    }
}

/** The Java handlers' and the Facebook callback's name for the login screen's view model. */
fun LoginFragment.getAuthViewModel() = authViewModel
