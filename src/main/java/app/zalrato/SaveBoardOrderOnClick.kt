/*
 * A click handler that saves the current board order and then closes the activity.
 */
package app.zalrato

import android.view.View
import app.arch.flow.finishWithResult
import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity

class SaveBoardOrderOnClick(private val activity: ZalraToActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.saveOrder()
    }

}

private fun ZalraToActivity.saveOrder() {
    val viewModel = viewModel
    val boardIDs = boards.map { it.id.orEmpty() }
    // joinToString uses ", " as its separator, so ids a and b are stored as "a, b".
    val orderBoardsString = boardIDs.joinToString()
    viewModel.localRepository.updateOrderBoards(orderBoardsString)
    finishWithResult()
    finish()
}
