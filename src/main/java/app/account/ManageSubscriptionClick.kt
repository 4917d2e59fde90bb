/*
 * Opens subscription management through the fragment's second result launcher, with
 * BundleNoOpLambdaB as the extras filler.
 */
package app.account

import android.view.View
import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity
import app.arch.flow.BundleNoOpLambdaB
import app.arch.flow.launchWithExtras

class ManageSubscriptionClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        launchWithExtras(fragment.secondResultLauncher, fragment.requireActivity(), ManageSubscriptionActivity::class.java, BundleNoOpLambdaB)
    }
}
