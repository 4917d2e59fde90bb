/*
 * Opens the action menu sheet. A folder gets folder menu items handled by ActionMenuHandler, and
 * any other board gets board menu items handled by OnMenuItemSelectedLambda. The picked item comes
 * back as a fragment result under "request_action_menu" on the child fragment manager.
 */
package app.boarddetail.actions

import app.models.BoardItem
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

class ShowActionMenuHandler(private val board: BoardDetailFragment) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        val fragmentManager = board.childFragmentManager
        val lifecycleOwner = board.viewLifecycleOwner
        val boardItems: ArrayList<BoardItem>
        val onActionSelect: (Int?) -> Unit
        if (board.isFolder) {
            boardItems = board.boardViewModel.folderMenuItems
            onActionSelect = ActionMenuHandler(board = board)
        } else {
            boardItems = board.boardViewModel.boardMenuItems
            onActionSelect = OnMenuItemSelectedLambda(board)
        }
        val bundle =
            android.os.Bundle().apply {
                putParcelableArrayList("type_actions", boardItems)
                putString("title", null)
            }
        val actionMenuFragment = app.actionmenu.ActionMenuFragment().apply { arguments = bundle }
        val actionMenuResultListener = app.actionmenu.ActionMenuResultListener(onActionSelect)
        // Registered before the sheet is shown. A later registration for the same key replaces
        // this one, and the listener is removed when the view lifecycle is destroyed.
        fragmentManager.setFragmentResultListener(
            "request_action_menu",
            lifecycleOwner,
            actionMenuResultListener,
        )
        actionMenuFragment.show(fragmentManager, app.actionmenu.ActionMenuFragment::class.java.simpleName)
    }
}
