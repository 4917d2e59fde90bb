/*
 * Click listener that finishes the login screen's host activity, doing nothing if the fragment has
 * no activity.
 */
package app.auth.callbacks

import android.view.View
import com.jalnerex.android.obrerel.ui.auth.LoginFragment

class FinishActivityOnClick(private val fragment: LoginFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.finish()
    }
}
