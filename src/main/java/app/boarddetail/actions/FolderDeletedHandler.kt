/*
 * Finishes a folder delete when the request succeeds. The handler ignores the request's result and
 * continuation and lets BoardDetailFragment do the list update and navigation.
 */
package app.boarddetail.actions

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import kotlin.coroutines.Continuation

/**
 * Success handler of DELETE boards/{folderId}: has the parent list drop the folder and leaves the
 * folder's screen (BoardDetailFragment.deleteFolder).
 */
class FolderDeletedHandler(
    private val fragment: BoardDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(result: Any?, continuation: Continuation<Unit>): Any? {
        // Runs only on success, so a failed delete leaves the folder and its screen as they were.
        fragment.deleteFolder()
        return Unit
    }
}
