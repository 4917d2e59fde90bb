/*
 * Handles a successful Facebook login by sending the access token to the auth view model and
 * routing the response to the success or failure handler. Collection of the response is bound to
 * the login fragment's lifecycle scope.
 */
package app.auth.callbacks

import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.network.request.FacebookTokenRequest
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.flow.launchIn

internal class FacebookLoginCallback(private val loginFragment: LoginFragment) :
    FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken.token
        val permissions = result.recentlyGrantedPermissions.toString()
        val grantedPermissions = result.recentlyGrantedPermissions.toString()

        val authRequest = result.accessToken.token
        // The token goes out with fixed provider and platform values.
        val request = FacebookTokenRequest(authRequest, "FACEBOOK", "ANDROID")

        // Both handlers are attached before launchIn starts collection in lifecycleScope, which is
        // cancelled when the fragment's lifecycle is destroyed.
        loginFragment.getAuthViewModel().submitAccessToken(request)
            .onSuccess(FacebookLoginSuccessHandler(loginFragment))
            .onError(FacebookLoginFailureHandler(loginFragment))
            .launchIn(loginFragment.lifecycleScope)
    }

    override fun onCancel() {}
    override fun onError(error: FacebookException) {}
}
