/*
 * Continues a Google sign-in after its task completes: a successful task carrying an ID token
 * becomes Google/Android auth params that the view model checks, with dedicated Google login
 * handlers for success and error.
 */
package app.auth.callbacks

import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.launchIn
import requests.AuthParams

class GoogleTaskCompleteListener(
    val task: Task<GoogleSignInAccount>,
    val authFragment: LoginFragment,
) : OnCompleteListener<GoogleSignInAccount> {
    override fun onComplete(it: Task<GoogleSignInAccount>) {
        // Failed tasks return here; they are handled by the separately attached failure listener.
        if (!task.isSuccessful) return
        val token = task.result.idToken
        if (token != null) {
            val loginParams = AuthParams(idToken = token, loginType = "GOOGLE", deviceType = "ANDROID")
            // Collected in the fragment's lifecycleScope, so the check is cancelled when that
            // lifecycle is destroyed.
            authFragment.authViewModel.checkEmail(loginParams).onSuccess(GoogleLoginSuccessHandler(authFragment)).onError(
                GoogleLoginFailureHandler(authFragment)
            ).launchIn(authFragment.lifecycleScope)
        }
    }
}
