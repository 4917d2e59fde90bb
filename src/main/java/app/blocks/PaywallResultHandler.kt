/*
 * Serves two callbacks from one shared target: a paywall result, which may open a page detail or
 * edit screen, and a listener event, which forwards the target's e value.
 */
package app.blocks

import app.arch.flow.launchWithExtrasSlideUp
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailActivity
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import intents.a_2
import intents.b_2
import ua.a2_2
import ua.y1_2
import wc.s_2

// The target is a PageFragment for the paywall result and a y1_2 for the listener event.
class PaywallResultHandler(private val target: Any) : b_2<a_2>, s_2.a_2<a2_2.b_2> {
    /**
     * Casting to PageFragment throws ClassCastException if this handler was built with any other
     * target.
     */
    override fun d(result: a_2?) {
        val fragment = target as PageFragment
        val ps = PaywallSettings.current()
        // Nothing is launched when there are no paywall settings or they are inactive.
        if (ps != null && ps.active) {
            // A pending searchQuery opens that page's detail screen. Otherwise the edit screen
            // opens in create mode.
            if (!fragment.searchQuery.isNullOrEmpty()) {
                fragment.editPageLauncher.launchWithExtrasSlideUp(
                    fragment.requireHostActivity(),
                    PageDetailActivity::class.java,
                    PageIdExtras(fragment.searchQuery)
                )

                // Cleared after launching so that the next result does not reopen the same page.
                fragment.searchQuery = null
            } else
                fragment.editPageLauncher.launchWithExtrasSlideUp(
                    fragment.requireHostActivity(),
                    PageEditActivity::class.java,
                    OpenFromCreateExtras
                )
        }
    }

    override fun invoke(listener: a2_2.b_2) {
        listener.x((target as y1_2).e)
    }
}
