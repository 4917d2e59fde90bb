/*
 * Handles a board switch toggle by updating the view model. When the switch is turned on, it also
 * shows the timed notification.
 */
package app.zalrato

import androidx.lifecycle.lifecycleScope
import app.models.Board
import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity
import kotlinx.coroutines.launch

class BoardItemSwitchedReference(private val activity: ZalraToActivity) : (Board, Boolean) -> Unit {
    override fun invoke(board: Board, isChecked: Boolean) {
        // A null board id is sent as an empty string, with the inverse of the switch state.
        activity.viewModel.changeStateBoard(board.id.orEmpty(), !isChecked)
        if (isChecked) {
            activity.lifecycleScope.launch {
                BoardHiddenNotificationJob(activity)
            }
        }
    }
}
