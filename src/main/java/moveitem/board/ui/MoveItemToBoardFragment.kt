/*
 * Shows a bottom sheet listing boards for moving an item, then opens a detail screen for whichever
 * board is picked. onViewCreated starts the board request, and each successful response refills
 * the boards list and builds a new adapter. The adapter marks the parent's selected board, and its
 * taps go to eventProductItemClicked. Cancelling and picking a board both act through the parent
 * MoveBaseFragment, so with any other parent they do nothing.
 */
package moveitem.board.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.catchErrors
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withLoading
import app.arch.flow.applySlideInRight
import app.arch.flow.onClick
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.auth.viewBinding
import app.models.Board
import app.ui.boardmove.BoardListAdapter
import app.ui.boardmove.MoveBaseFragment
import app.board.move.MoveDetailFragment
import app.binding.FragmentDialogMoveItemBinding
import com.jalnerex.android.obrerel.ui.board.move.board.MoveItemToBoardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class MoveItemToBoardFragment :
    BottomSheetFragment<MoveItemToBoardViewModel>() {

    private val binding: FragmentDialogMoveItemBinding by viewBinding(FragmentDialogMoveItemBinding::bind)

    override val viewModel: MoveItemToBoardViewModel by viewModels()

    private lateinit var productAdapter: BoardListAdapter

    /**
     * Holds the list the adapter shows; it is cleared and refilled on each successful load, so it
     * keeps only the latest response.
     */
    private val boards = ArrayList<Board>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flow is launched in the fragment's lifecycleScope, so the request is cancelled when
        // that lifecycle ends.
        requestBoards()

        binding.tvCancel.onClick {
            (parentFragment as? MoveBaseFragment<*, *>)?.dismiss()
        }
    }

    // Loads the boards and shows them, marking the board the item currently belongs to
    private fun requestBoards() {
        viewModel.repository.getBoards()
            .withLoading(viewModel)
            .catchErrors(viewModel)
            .onSuccess {
                // When data or items is null, the previous list and adapter stay as they were.
                it.data?.items?.let { items ->
                    this.boards.clear()
                    this.boards.addAll(items)

                    val selectedBoardId =
                        (parentFragment as? MoveBaseFragment<*, *>)?.selectedBoard?.id.orEmpty()
                    // The adapter is only assigned here, after a successful load; reading
                    // productAdapter before then throws, because it is lateinit.
                    productAdapter = BoardListAdapter(selectedBoardId, this.boards)

                    productAdapter.onBoardSelected = ::eventProductItemClicked
                    binding.rcvBoards.adapter = productAdapter
                }
            }.onError { }.launchIn(lifecycleScope)
    }

    /**
     * Asks the parent to show the detail screen for the chosen board, using the slide-in-right
     * animation.
     */
    private fun eventProductItemClicked(board: Board) {
        (parentFragment as? MoveBaseFragment<*, *>)?.replaceFragment(
            MoveDetailFragment.newInstance(board),
            true,
            animAction = {
                applySlideInRight()
            }
        )
    }

    companion object
}
