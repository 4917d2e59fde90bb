/*
 * Handles the Facebook sign-in button. When the device has an active network that reports internet
 * capability, it logs a sign-up analytics event and starts the Facebook login with openid, email
 * and public_profile permissions. Otherwise it shows BottomSheetHelper's sheet instead.
 */
package app.auth.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import ui.callbacks.BottomSheetHelper

class FacebookLoginClickHandler(
    private val fragment: LoginFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Connected means an active network exists and its capabilities report internet; missing
        // capabilities count as offline.
        val isConnected =
            (activeNetwork != null) && (connectivityManager.getNetworkCapabilities(
                activeNetwork
            )?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        if (isConnected) {
            fragment.analyticsTracker?.logEventWithParam(
                "fba_astra_signup",
                "sign_up_condition",
                "FACEBOOK"
            )
            val callbackManager = fragment.callbackManager
            // Without a callback manager no login starts, and the click only logs the event.
            if (callbackManager != null) {
                fragment.loginManager?.logInWithReadPermissions(
                    fragment.requireActivity(),
                    callbackManager,
                    listOf("openid", "email", "public_profile")
                )
            }
        } else {
            BottomSheetHelper.show(
                fragment.childFragmentManager,
                fragment.viewLifecycleOwner
            )
        }
    }

}
