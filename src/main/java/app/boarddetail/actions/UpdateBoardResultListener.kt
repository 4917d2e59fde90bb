package app.boarddetail.actions

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.arch.flow.colorSubstring
import app.arch.flow.hide
import app.arch.flow.show
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment result: reloads the board after a short delay; when items were added, shows a notification for 3 seconds.
 */
class UpdateBoardResultListener(private val fragment: BoardDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val models = fragment
        models.lifecycleScope.launch {
            // The reload waits 100 ms inside the fragment's lifecycle scope, so it is dropped if
            // that scope ends first.
            delay(100)
            (models.activity as? BoardActivity)?.clearBoardOnExit = true
            // Paging restarts at page 1 before the board and its products are requested again.
            models.page = 1
            models.requestBoardById()
            models.requestProductsByBoardId()
            models.setSelectionMode(false)
            // The result bundle is not read: no item count and no board name are passed on.
            val addedCount = 0
            val boardName: String? = null
            // With addedCount fixed at 0, this branch never runs, so the notification is never
            // shown.
            if (addedCount != 0) {
                models.binding.tvNotification.text =
                    if (addedCount > 1) models.getString(R.string.add_items_to_board, addedCount, boardName)
                    else models.getString(R.string.add_item_to_board, boardName)

                models.binding.tvNotification.colorSubstring(boardName ?: "")
                // A separate coroutine keeps the notification visible for 3000 ms, then hides it.
                models.lifecycleScope.launch {
                    models.binding.tvNotification.show()
                    delay(3000)
                    models.binding.tvNotification.hide()
                }
            }
        }
    }
}
