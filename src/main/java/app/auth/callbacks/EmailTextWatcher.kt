/*
 * Text watcher for the login email field that checks the text with isValidEmail after each edit
 * and keeps the error label and the Continue button in step with the result.
 */
package app.auth.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.arch.flow.hide
import app.arch.flow.isValidEmail
import app.arch.flow.show
import com.jalnerex.android.obrerel.ui.auth.LoginFragment

internal class EmailTextWatcher(private val loginFragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val email = s.toString()
        loginFragment.binding.run {
            // Both branches set the label and the button together, so the button is enabled
            // exactly while the current text passes the check.
            if (email.isValidEmail()) {
                tvInvalidEmail.hide()
                btnContinue.isEnabled = true
            } else {
                tvInvalidEmail.show()
                btnContinue.isEnabled = false
            }
        }
    }
}
