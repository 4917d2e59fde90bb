/*
 * Shows each slide as one TextView page in a ViewPager: the view itself is the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package app.paywall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.models.PaywallSlide

/**
 * The paywall's slides: each page shows its slide's title and description. (onboarding.OnboardingPagerAdapter
 * shows them as OnboardingFragments; it waits on the start area's screens.)
 */
class PaywallSlidesAdapter(
    val fragmentManager: FragmentManager,
    private val slides: List<PaywallSlide>,
) : PagerAdapter() {

    override fun getCount(): Int = slides.size

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        TextView(container.context).apply {
            // Title and description are joined by a newline with nulls skipped; a slide with
            // neither shows empty text.
            text = listOfNotNull(slides[position].title, slides[position].description).joinToString("\n")
            container.addView(this)
        }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
