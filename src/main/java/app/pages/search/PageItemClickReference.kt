/*
 * Opens PageDetailActivity for a page clicked in the search fragment. BundlePageIdPutter passes
 * the page id along, writing it under the page_id key of the extras.
 */
package app.pages.search

import app.arch.flow.launchWithExtras
import app.models.Page
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailActivity
import com.jalnerex.android.obrerel.ui.pages.search.PageSearchFragment

/** Opens the detail screen of the clicked page. */
class PageItemClickReference(
    private val fragment: PageSearchFragment
) : (Page) -> Unit {
    override fun invoke(it: Page) {
        fragment.apply {
            activityLauncher.launchWithExtras(
                requireActivity(),
                PageDetailActivity::class.java,
                BundlePageIdPutter(it)
            )
        }
    }
}
