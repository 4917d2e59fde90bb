/*
 * Handles the Google sign-in button the same way as the Facebook one. With an internet-capable
 * network it logs a sign-up event and launches the sign-in intent through the fragment's launcher.
 * Otherwise it shows BottomSheetHelper's sheet.
 */
package app.auth.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import ui.callbacks.BottomSheetHelper

class GoogleSignInClickHandler(
    private val fragment: LoginFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // The device counts as offline when there is no active network, or when its capabilities
        // are missing or lack internet.
        val isConnected =
            (activeNetwork != null) && (connectivityManager.getNetworkCapabilities(
                activeNetwork
            )?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        if (isConnected) {
            // The event's last parameter names the provider, here GOOGLE.
            fragment.analyticsTracker?.logEventWithParam(
                "fba_astra_signup",
                "sign_up_condition",
                "GOOGLE"
            )
            fragment.googleSignInLauncher.launch(
                fragment.googleSignInClient?.signInIntent
            )
        } else {
            BottomSheetHelper.show(
                fragment.childFragmentManager,
                fragment.viewLifecycleOwner
            )
        }
    }
}
