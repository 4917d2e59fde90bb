package app.account

import android.view.View
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import app.arch.flow.BundleNoOpLambdaB
import app.arch.flow.launchWithExtras

class OpenAuthClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        val context = fragment.requireActivity()
        // Goes through the launcher, so the account section refreshes when sign-in returns.
        launchWithExtras(fragment.resultLauncher, context, AuthActivity::class.java, BundleNoOpLambdaB)
    }
}
