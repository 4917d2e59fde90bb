/*
 * Opens the appearance screen through the fragment's third result launcher, with BundleNoOpLambdaB
 * as the extras filler.
 */
package app.account

import android.view.View
import com.jalnerex.android.obrerel.ui.account.appearance.ApperanceActivity
import app.arch.flow.BundleNoOpLambdaB
import app.arch.flow.launchWithExtras

class AppearanceClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    override fun invoke(v: View) {
        launchWithExtras(fragment.thirdResultLauncher, fragment.requireActivity(), ApperanceActivity::class.java, BundleNoOpLambdaB)
    }
}
