/*
 * Serves as the confirm-dialog callback for deleting products. On a true answer it builds a delete
 * request from the ids of the selected products and launches it in the fragment's lifecycle scope.
 * Loading and error states go to the view model, and failures go to ProductsDeleteErrorHandler. On
 * success the local list, the counts and the selection UI are brought in line with the server.
 */
package app.boarddetail.actions

import ui.callbacks.handleError
import ui.callbacks.handleLoading
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.data.flows.DeleteProductsSafeFlow
import request.ProductsRequest
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

/**
 * On confirm: deletes the selected products, then updates the counts and resets the selection UI.
 */
class ConfirmDeleteProductsHandler(private val fragment: BoardDetailFragment) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        // A false answer does nothing.
        if (state) {
            val models = fragment
            // A board without an id sends an empty id.
            val boardId = models.board?.id.orEmpty()
            val vm = models.boardViewModel
            val safeFlow = DeleteProductsSafeFlow(
                repository = vm.networkRepository,
                ids = boardId,
                request = ProductsRequest(
                    listProductId = models.products
                        .filter { it.isSelected == true }
                        .map { it.id.orEmpty() },
                ),
            )
            safeFlow.handleLoading(vm).handleError(vm).onSuccess { ignoredResult ->
                (models.activity as? BoardActivity)?.clearBoardOnExit = true
                // The counts must be lowered before removeIf, because they rely on isSelected
                // still being set. For example, 3 selected with 1 folder lowers itemCount by 2 and
                // folderCount by 1.
                models.itemCount = models.itemCount - models.products.filter { it.isSelected == true && it.type != "FOLDER" }.size
                models.folderCount = models.folderCount - models.products.filter { it.isSelected == true && it.type == "FOLDER" }.size
                models.products.removeIf { it.isSelected == true }
                models.setSelectionMode(false)
                models.refreshEmptyState()
                models.updateProductCountText()
            }.onError(ProductsDeleteErrorHandler(fragment)).launchIn(models.lifecycleScope)
        }
    }
}
