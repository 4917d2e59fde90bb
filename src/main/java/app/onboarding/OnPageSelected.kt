/*
 * When a page is selected, logs that page's condition to analytics if the page has a condition and
 * a tracker is available, then updates the page display.
 */
package app.onboarding

import paywall.trigger.AnalyticsTracker
import paywall.trigger.from
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity

class OnPageSelected(private val activity: OnboardingActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into pages, otherwise this throws.
        activity.pages[position].condition?.let {
            AnalyticsTracker.from(activity)
                ?.logEvent("Astra_onboarding_view", "onboarding_condition", it)
        }
        activity.updatePage(position)
    }
}
