/*
 * Handles a clicked board by adding an item list for that board's id and title to the parent
 * dialog, tagged with the fragment's class name.
 */
package app.select.board

import app.arch.flow.addFragmentIfAbsent
import app.arch.flow.configureTransaction
import app.models.Board

/** Opens the items of the clicked board inside the hosting bottom sheet. */
class ProductItemClickRef(val element: SelectBoardFragment) :
    kotlin.jvm.functions.Function1<app.models.Board, kotlin.Unit> {
  override fun invoke(board: Board) {
    val createPageFromBoard: CreatePageFromBoardDialog? =
        element.parentFragment as? CreatePageFromBoardDialog
    // A click does nothing when this list is not hosted in CreatePageFromBoardDialog.
    if (createPageFromBoard != null) {
      val instance: SelectBoardItemFragment =
          SelectBoardItemFragment.newInstance(board.id, board.title)
      createPageFromBoard.addFragmentIfAbsent(
          child = instance, tag = SelectBoardItemFragment::class.java.getName()) {
            it.configureTransaction()
          }
    }
  }
}
