package app.board.move

import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.models.Product
import kotlinx.coroutines.flow.launchIn

/** Loads the folder board of the clicked product and shows it. */
class MoveProductItemClicked(
    private val fragment: MoveDetailFragment
) : (Product) -> Unit {
    override fun invoke(it: Product) {
        fragment.apply {
            // A product without a folder board id asks for the board with an empty id.
            val folderBoardId = it.folderBoardId.orEmpty()
            val showMoveFolder = ShowMoveFolderLambda(this@apply)
            val boardFlow = viewModel.repository.getBoardById(folderBoardId)
                .handleLoading(viewModel)
                .handleError(viewModel)
            // Only a successful board load shows the folder; a failed one does nothing.
            val flow = boardFlow.onSuccess(ShowMoveFolderCoroutine(showMoveFolder))
            flow.onError(NoOpBoardRequestCoroutine()).launchIn(this@apply.lifecycleScope)
        }
    }
}
