package app.boarddetail.actions

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

/**
 * After the folder is deleted: passes the board id to the view model and pops the back stack.
 */
fun BoardDetailFragment.deleteFolder() {
    // With no board or no id, the view model is not told, but the back stack is still popped.
    board?.id?.let { boardViewModel.productStore.onProductDeleted(it) }
    activity?.supportFragmentManager?.popBackStack()
}
