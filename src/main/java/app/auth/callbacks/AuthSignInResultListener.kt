/*
 * Handles the Google sign-in activity result: on RESULT_OK it gets the account task from the
 * returned intent and attaches completion and failure listeners tied to the login fragment; other
 * result codes do nothing.
 */
package app.auth.callbacks

import android.app.Activity
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import intents.ActivityResult
import intents.UriCallback

class AuthSignInResultListener(val authFragment: LoginFragment) : UriCallback {
    override fun onResult(uri: Any?) {
        val result = uri as ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

            task.addOnCompleteListener(GoogleTaskCompleteListener(task, authFragment))
            task.addOnFailureListener(CountryPickerListener(authFragment))
        }
    }
}
