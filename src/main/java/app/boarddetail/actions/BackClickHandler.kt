/*
 * Sends a back press to the hosting activity's dispatcher and then runs slideOutToRight on that
 * activity; with no activity, both steps are skipped.
 */
package app.boarddetail.actions

import app.arch.flow.slideOutToRight
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

class BackClickHandler(private val board: BoardDetailFragment) : (android.view.View) -> Unit {
    override fun invoke(p1: android.view.View) {
        board.activity.let { act ->
                    act?.onBackPressedDispatcher.let { it }
                }?.onBackPressed()
        board.activity?.slideOutToRight()
    }
}
