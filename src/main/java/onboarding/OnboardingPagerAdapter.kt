/*
 * Supplies the onboarding pager with one new fragment per slide. The slide list is used only for
 * the page count. Each fragment learns which slide it is only from the index stored in its
 * arguments.
 */
package onboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.models.PaywallSlide
import app.onboarding.OnboardingFragment

/** One OnboardingFragment a slide; the fragment picks its animation by POSITION_ONBOARDING. */
class OnboardingPagerAdapter(fragmentManager: FragmentManager, private val pages: List<PaywallSlide>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages.size

    /**
     * The state adapter may destroy and recreate pages, and arguments survive that, so the index
     * goes in the bundle; page 2, for example, gets POSITION_ONBOARDING = 2.
     */
    override fun getItem(position: Int): Fragment =
        OnboardingFragment().apply { arguments = bundleOf("POSITION_ONBOARDING" to position) }
}
