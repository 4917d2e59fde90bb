package app.board.move

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.arch.flow.applySlideInRight
import app.models.Board
import app.models.Product

/** The move sheet's folder page (MoveItemToFolderFragment, in MoveDetailFragment.kt) under its file's name. */
typealias MoveDetailFragment = MoveItemToFolderFragment

/** RequestBoardByIdCoroutine under the name the folder tap hands the loaded folder on with. */
typealias ShowMoveFolderCoroutine = RequestBoardByIdCoroutine

// Members in the call forms that the folder page's lines use.

/** The board's items. */
internal fun Board.getProducts() = products

/** The item's type. */
internal fun Product.getType() = type

/** Fragment.requireContext. */
internal fun Fragment.Y(): Context = requireContext()

/** Fragment.getParentFragmentManager. */
internal fun Fragment.t(): FragmentManager = parentFragmentManager

/** FragmentManager.popBackStack. */
internal fun FragmentManager.P() = popBackStack()

/** The slide-in-right step in the call form the transition handler uses. */
internal fun applySlideInRight(transaction: FragmentTransaction) = transaction.applySlideInRight()
