/*
 * Refreshes a board after a move and briefly shows a notice. It marks the board activity to clear
 * on exit, resets paging, reloads the board and its products, and leaves selection mode. It then
 * sets the notice text, colours the board name and shows the notice in a coroutine tied to the
 * fragment's lifecycle.
 */
package app.boarddetail.actions

import androidx.lifecycle.lifecycleScope
import app.arch.flow.colorSubstring
import app.arch.flow.hide
import app.arch.flow.show
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * After items were moved out of the board on [fragment]: reloads the board from page 1 and shows
 * "Added N items to <board>" for 3 seconds. Launched by MoveItemActionCoroutine in the board
 * detail's lifecycle scope.
 */
class UpdateBoardViewCoroutine(
    private val fragment: BoardDetailFragment,
    private val addedCount: Int,
    private val boardName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (fragment.activity as? BoardActivity)?.clearBoardOnExit = true
        // The page is reset before both requests so that the product list reloads from the first
        // page.
        fragment.page = 1
        fragment.requestBoardById()
        fragment.requestProductsByBoardId()
        fragment.setSelectionMode(false)
        // A move of zero items gets no notice, but the reload above still runs.
        if (addedCount != 0) {
            val notice = fragment.binding.tvNotification
            // For example, a count of 3 uses add_items_to_board with 3 and the name, while a count
            // of 1 uses add_item_to_board with only the name.
            notice.text =
                if (addedCount > 1) fragment.getString(R.string.add_items_to_board, addedCount, boardName)
                else fragment.getString(R.string.add_item_to_board, boardName)
            notice.colorSubstring(boardName ?: "")
            // Because the hide runs in lifecycleScope, it is skipped if the lifecycle ends during
            // the 3000 ms delay.
            fragment.lifecycleScope.launch {
                notice.show()
                delay(3000)
                notice.hide()
            }
        }
        return Unit
    }
}
