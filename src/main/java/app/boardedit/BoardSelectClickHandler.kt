/*
 * Handles a click on the board edit screen. It hides the keyboard, then asks the parent host
 * fragment to swap in the cover-changing screen for the current board's id.
 */
package app.boardedit

import android.view.View
import app.arch.flow.hideKeyboard
import app.board.cover.ChangeCoverFragment
import kotlin.jvm.internal.Lambda

class BoardSelectClickHandler constructor(private val fragment: BoardEditFragment): Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.activity?.hideKeyboard(fragment.binding.root, null)
        (fragment.parentFragment as? BoardEditHostFragment).let {
            // If the parent is not a BoardEditHostFragment, nothing is replaced. A null board
            // passes a null id.
            it?.replaceFragment(ChangeCoverFragment.newInstance(fragment.board?.id), true,
                {})
        }
    }
}
