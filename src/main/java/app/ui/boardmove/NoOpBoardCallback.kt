/*
 * Board callback that ignores its argument; the default listener for board selection.
 */
package app.ui.boardmove

import app.models.Board

object NoOpBoardCallback : (Board) -> Unit {
    override fun invoke(it: Board) { }
}
