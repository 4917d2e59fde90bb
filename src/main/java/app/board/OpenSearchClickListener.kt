/*
 * Click handler that starts SearchActivity through launchSlideUp, with the fragment's
 * searchLauncher and current activity; it ignores the clicked view.
 */
package app.board

import android.view.View
import app.arch.flow.launchSlideUp
import com.jalnerex.android.obrerel.ui.board.search.SearchActivity

class OpenSearchClickListener(private val fragment: BoardFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        launchSlideUp(fragment.searchLauncher, fragment.activity, SearchActivity::class.java)
    }
}
