/*
 * Opens sign-in through the fragment's main result launcher, so the outcome comes back to that
 * launcher's callback.
 */
package app.account

import android.view.View
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import app.arch.flow.BundleNoOpLambdaB
import app.arch.flow.launchWithExtras

class OpenAuthFromListClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        launchWithExtras(fragment.resultLauncher, fragment.requireActivity(), AuthActivity::class.java, BundleNoOpLambdaB)
    }
}
