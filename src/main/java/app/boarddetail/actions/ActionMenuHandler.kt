/*
 * Turns an action-menu pick, given as an ActionMenuItem ordinal, into a board action: selection
 * mode, editing the current folder in CreateFolderFragment, or a confirm sheet before deleting it.
 * All state comes from the wrapped BoardDetailFragment, and the work goes through its activity and
 * child fragment manager.
 */
package app.boarddetail.actions

import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import app.board.folder.CreateFolderFragment
import app.arch.flow.replaceFragment
import app.boarddetail.actions.ResultHandlerC as EditFolderNavigationCallback
import app.boarddetail.actions.StartBoardLoadLambda as DeleteFolderConfirmHandler

class ActionMenuHandler(private val board: BoardDetailFragment) : (Int?) -> Unit {
    /**
     * A null or unmatched ordinal falls through the when and does nothing.
     */
    override fun invoke(menuItem: Int?) {
        when (menuItem) {
            app.actionmenu.ActionMenuItem.SELECT_ITEM.ordinal -> {
                // With no products there is nothing to select, so selection mode stays off.
                if (board.products.isNotEmpty()) {
                    board.setSelectionMode(true)
                }
            }
            app.actionmenu.ActionMenuItem.EDIT_FOLDER.ordinal -> {
                // A null board id is passed through unchanged to CreateFolderFragment.newInstance;
                // the folder goes as its own FOLDER product (the same id), so the screen renames it.
                val folder = board.board
                val createFolderFragment = CreateFolderFragment.newInstance(folder?.id, app.models.Product(id = folder?.id, type = "FOLDER", title = folder?.title))
                (board.activity as? BoardActivity)?.replaceFragment(R.id.frContainer, createFolderFragment, true, EditFolderNavigationCallback)
            }
            app.actionmenu.ActionMenuItem.DELETE_FOLDER.ordinal -> {
                showConfirmDeleteFolderBottomSheet()
            }
        }
    }

    private fun showConfirmDeleteFolderBottomSheet() {
        val title = board.getString(R.string.confirm_delete_folder_title)
        val description = board.getString(R.string.confirm_delete_folder_description)
        val confirmItem = ConfirmData(title = title, description = description, R.string.delete, R.string.cancel)
        // The sheet is hosted on the child fragment manager and tied to the view lifecycle, and
        // its button click goes to DeleteFolderConfirmHandler built on this board.
        ConfirmDialogFragment.show(
            supportFragmentManager = board.childFragmentManager,
            lifecycleOwner = board.viewLifecycleOwner,
            confirmData = confirmItem,
            onActionClicked = DeleteFolderConfirmHandler(board)
        )
    }
}
