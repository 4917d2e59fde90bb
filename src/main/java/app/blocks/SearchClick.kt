/*
 * Opens PageSearchActivity through the fragment's editPageLauncher. The result arrives at that
 * launcher's callback, which reloads the list on OK.
 */
package app.blocks

import android.view.View
import app.arch.flow.launchActivity
import com.jalnerex.android.obrerel.ui.pages.search.PageSearchActivity

/**
 * Click of the tab's search bar: the page search, whose OK result reloads the list.
 */
class SearchClick(private val fragment: PageFragment) : (View) -> Unit {
    /**
     * The host activity is read at click time with requireActivity, which throws if the fragment
     * is detached.
     */
    override fun invoke(view: View) =
        fragment.editPageLauncher.launchActivity(fragment.requireActivity(), PageSearchActivity::class.java)
}
