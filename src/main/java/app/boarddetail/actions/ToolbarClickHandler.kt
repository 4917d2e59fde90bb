/*
 * Like FabClickHandler, routes any click to BoardDetailFragment.handleBack for the wrapped board.
 */
package app.boarddetail.actions

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

class ToolbarClickHandler(private val board: BoardDetailFragment) : (android.view.View) -> Unit {
    override fun invoke(p1: android.view.View) {
        BoardDetailFragment.handleBack(board)
    }
}
