/*
 * Sends the products picked in the parent move dialog to the fragment's board when a view is
 * clicked. The repository flow gets the view model's loading and error handling. Success goes to
 * MoveItemActionCoroutine with the ids, and the flow runs in the fragment's lifecycle scope.
 */
package app.board.move

import android.view.View
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import request.ProductsRequest
import app.ui.boardmove.MoveDialogFragment
import kotlinx.coroutines.flow.launchIn

/** Moves the products selected in the parent dialog to the clicked board. */
class MoveItemToFolderClickHandler(
    private val fragment: MoveDetailFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.apply {
            // Prevent Re-clicking to the same board
            if (boardId != board?.id) {
                // Without a MoveDialogFragment parent this is null, and the request then carries
                // an empty id list.
                val productsId = (parentFragment as? MoveDialogFragment)?.selectedProducts
                    ?.map { it.id.orEmpty() }
                val newFolderId = board?.id.orEmpty()
                val request = ProductsRequest(productsId.orEmpty())
                val moveFlow = viewModel.repository.moveItemToFolder(newFolderId, request)
                    .handleLoading(viewModel)
                    .handleError(viewModel)
                val flow = moveFlow.onSuccess(MoveItemActionCoroutine(fragment, productsId))
                flow.onError(NoOpActionCoroutine()).launchIn(lifecycleScope)
            }
        }
    }
}
