/*
 * Ends the sign-in screen once a launched activity returns RESULT_OK: finishWithResult runs on the
 * host activity before finish, and any other result code leaves it open.
 */
package app.auth.callbacks

import android.app.Activity
import app.arch.flow.finishWithResult
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import intents.ActivityResult
import intents.UriCallback

class SignInResultFinishListener(val fragment: LoginFragment) : UriCallback {
    override fun onResult(uri: Any?) {
        val result = uri as ActivityResult
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.requireActivity().finishWithResult()
            fragment.requireActivity().finish()
        }
    }
}
