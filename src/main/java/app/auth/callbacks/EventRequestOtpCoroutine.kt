/*
 * Moves the login screen to the OTP step: builds an OTPFragment carrying the entered email and
 * swaps it into the content frame with a slide-in transition, keeping the login screen on the back
 * stack.
 */
package app.auth.callbacks

import android.os.Bundle
import app.arch.flow.replaceFragment
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.auth.LoginFragment

suspend fun LoginFragment.eventRequestOtpClicked(email: String) {
    (activity as? AuthActivity)?.apply {
        val fragment = OTPFragment()
        val bundle = Bundle()
        bundle.putString("email", email)
        fragment.arguments = bundle
        replaceFragment(
            res = R.id.contentFrame,
            fragment = fragment,
            addToBackStack = true,
            t = ShowOtpFragmentCallback,
        )
    }
}
