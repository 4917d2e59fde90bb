/*
 * Item-click callback for search results: for the tapped Board it starts BoardActivity through
 * launchWithExtras, with the fragment's boardLauncher and activity. OpenBoardBundleInit fills the
 * extras with that board's id.
 */
package app.search

import app.arch.flow.launchWithExtras
import app.models.Board
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment

class BoardItemClickReference(private val fragment: SearchFragment) : (Board) -> Unit {
    override fun invoke(board: Board) {
        launchWithExtras(
            fragment.boardLauncher,
            fragment.activity,
            BoardActivity::class.java,
            OpenBoardBundleInit(board),
        )
    }
}
