/*
 * Callback that passes each list of boards, together with the held fragment, to
 * SearchFragment.handleDisplayView.
 */
package app.search

import app.models.Board
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment

class DisplayViewReference(private val fragment: SearchFragment) : (List<Board>) -> Unit {
    override fun invoke(boards: List<Board>) {
        SearchFragment.handleDisplayView(fragment, boards)
    }
}
