package app.board.move

import androidx.fragment.app.FragmentTransaction
import app.arch.flow.applySlideInRight

/** The move sheet's folder page (MoveItemToFolderFragment, in MoveDetailFragment.kt) under its file's name. */
typealias MoveDetailFragment = MoveItemToFolderFragment

/** RequestBoardByIdCoroutine under the name the folder tap hands the loaded folder on with. */
typealias ShowMoveFolderCoroutine = RequestBoardByIdCoroutine

/** The slide-in-right step in the call form the transition handler uses. */
internal fun applySlideInRight(transaction: FragmentTransaction) = transaction.applySlideInRight()
