/*
 * Click listener that closes the account screen's host activity by setting its result, dispatching
 * a back press and playing a right slide-out.
 */
package app.auth.callbacks

import android.view.View
import app.arch.flow.finishWithResult
import app.arch.flow.slideOutToRight
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment

class CloseAuthHandler(private val authFragment: AccountInfoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Each step is skipped once the fragment has no activity.
        authFragment.activity?.finishWithResult()
        authFragment.activity?.onBackPressedDispatcher?.onBackPressed()
        authFragment.activity?.slideOutToRight()
    }
}
