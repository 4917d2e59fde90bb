/*
 * Shows one board's folders as a page of the move or copy dialog, where the user picks a folder or
 * acts on the board itself. newInstance stores the board in the arguments, and onViewCreated reads
 * it back and keeps only products of type "FOLDER". It takes the selected board id and the
 * copy-or-move mode from the parent MoveDialogFragment, which sets the title and action wording.
 * Folder taps go to MoveProductItemClicked and the action button goes to
 * MoveItemToFolderClickHandler, and both are given this fragment.
 */
package app.board.move

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.arch.flow.ViewUtils
import app.arch.flow.slideOutToRight
import app.models.Board
import app.models.Product
import app.ui.boardmove.FolderListAdapter
import app.ui.boardmove.MoveDialogFragment
import com.jalnerex.android.obrerel.R
import app.binding.FragmentMoveDetailItemBinding
import com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderViewModel
import ui.callbacks.BaseViewModel
import app.auth.ViewBindings

class MoveItemToFolderFragment : HiltFragmentBase() {


    private val binding by ViewBindings.viewBinding(this,
        DetailBindingFactory
    )
    private val folderViewModel by viewModels<MoveItemToFolderViewModel>()
    @JvmField var board: Board? = null
    /**
     * This is the id of the board chosen in the parent dialog. It stays empty when there is no
     * such parent or no selection.
     */
    var boardId = ""
    companion object {
        /** The folders of [board], the move sheet's second page. */
        fun newInstance(board: Board?) = MoveItemToFolderFragment().apply {
            arguments = Bundle().apply { putParcelable("board", board) }
        }
    }

    override val viewModel: MoveItemToFolderViewModel get() {
        return folderViewModel
    }

    override fun onViewCreated(view: View, savedInstanceStates: Bundle?) {
        super.onViewCreated(view, savedInstanceStates)
        val args = arguments
        board = args?.getParcelable("board")
        // A missing board or a null product list gives an empty list, so the adapter always
        // receives a list.
        val folders = board?.products?.filter { it.type == "FOLDER" } ?: emptyList()
        // This is a safe cast, so if the parent is some other fragment, dialog is null and the
        // defaults below apply: an empty id and the move wording.
        val dialog = parentFragment as? MoveDialogFragment
        this.boardId = dialog?.selectedBoard?.id ?: ""
        val adapter = FolderListAdapter(boardId, folders as MutableList<Product>,)
        adapter.onFolderSelected = MoveProductItemClicked(this)
        binding.apply {
            tvBoardName.text = board?.title ?: ""
            rcvBoards.adapter = adapter
            val isCopy = dialog?.isCopy ?: false
            tvTitle.text = if(isCopy) getString(R.string.copy_to) else getString(R.string.move_to)
            tvAction.text = if(isCopy) getString(R.string.paste_here) else getString(R.string.move_here)
            // The action text is greyed out when the dialog's selected board is the board shown
            // here. The click handler is still attached afterwards.
            if(boardId == board?.id) {
                tvAction.setTextColor(
                    requireContext().getColor(R.color.colorNeutral5)
                )
            }
            ViewUtils.setOnClick(imgBack) {
                // Pops this page from the fragment manager that holds it, then plays the slide-out
                // animation on the host activity.
                parentFragmentManager.popBackStack()
                activity?.slideOutToRight()
            }

            ViewUtils.setOnClick(tvAction, MoveItemToFolderClickHandler(this@MoveItemToFolderFragment))
        }
    }

    object DetailBindingFactory : (View) -> FragmentMoveDetailItemBinding {
        override fun invoke(view: View): FragmentMoveDetailItemBinding {
            return FragmentMoveDetailItemBinding.bind(view)
        }
    }
}
