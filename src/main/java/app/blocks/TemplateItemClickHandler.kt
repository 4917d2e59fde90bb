/*
 * Handles a tap on a template row in PageFragment: past the page limit without an active paywall
 * and with an expired trial, it stores the tapped template's id and opens the trial-expired
 * screen, otherwise it logs an analytics event and opens the page detail screen for that template.
 */
package app.blocks

import app.arch.flow.launchActivity
import app.arch.flow.openActivityFromBottom
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity

internal class TemplateItemClickHandler(
    private val fragment: PageFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val f = fragment

        // A missing paywall config gives a limit of 0, so any created count passes this part of
        // the check and the other two conditions decide.
        val limit = f.paywallHelper?.config()?.limitCreatePage ?: 0
        val active = PaywallSettings.getInstance()?.active ?: false
        val created = f.viewModel.prefs.preferences.getInt("KEY_NUMBER_CREATE_PAGE", 0)

        // Past the page limit: remember the template and show the trial-expired screen
        val shouldPaywall = created >= limit && !active && f.viewModel.prefs.isTrialExpired()
        if (shouldPaywall) {
            f.searchQuery = f.templates.getOrNull(position)?.id
            f.trialExpiredLauncher.launchActivity(f.requireActivity(), TrialExpiredActivity::class.java)
        } else {
            // Event ids are 1-based: position 0 logs Template_1.
            val eventId = "Template_${position + 1}"
            f.analyticsTracker?.logEventWithParam("fba_page_template_view", "fba_page_template_view", eventId)
            // A position outside the list gives a null id, which is still passed on to the detail
            // screen.
            val pageId = f.templates.getOrNull(position)?.id
            f.editPageLauncher.openActivityFromBottom(f.requireActivity(), PageDetailActivity::class.java, PageIdExtras(pageId))
        }
    }
}
