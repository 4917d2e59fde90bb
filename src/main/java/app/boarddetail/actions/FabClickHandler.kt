/*
 * Hands back handling for any click to BoardDetailFragment.handleBack for the wrapped board, and
 * ignores the view.
 */
package app.boarddetail.actions

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

class FabClickHandler(private val board: BoardDetailFragment) : (android.view.View) -> Unit {
    override fun invoke(p1: android.view.View) {
        BoardDetailFragment.handleBack(board)
    }
}
