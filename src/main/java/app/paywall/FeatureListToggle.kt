/*
 * Click handler for the paywall's feature list. Each call flips the features RecyclerView between
 * visible and gone, then sets the pager, the two feature groups and the toggle label to match. The
 * second check reads the visibility just written, so the branches always follow the list's new
 * state.
 */
package app.paywall

import android.view.View
import app.arch.flow.ViewUtils
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment

class FeatureListToggle(private val fragment: PaywallFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // Any state other than VISIBLE, including INVISIBLE, expands the list.
        fragment.binding.recyclerviewFeatures.visibility =
            if (fragment.binding.recyclerviewFeatures.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        if (fragment.binding.recyclerviewFeatures.visibility == View.VISIBLE) {
            ViewUtils.hide(fragment.binding.viewPager)
            ViewUtils.show(fragment.binding.grLessFeature)
            ViewUtils.gone(fragment.binding.grAllFeature)
            fragment.binding.tvSeeToggle.text =
                fragment.getString(R.string.paywall_see_less)
        } else {
            // When the list collapses, the pager is shown again.
            ViewUtils.show(fragment.binding.viewPager)
            ViewUtils.gone(fragment.binding.grLessFeature)
            ViewUtils.show(fragment.binding.grAllFeature)
            fragment.binding.tvSeeToggle.text =
                fragment.getString(R.string.paywall_see_all)
        }
    }
}
