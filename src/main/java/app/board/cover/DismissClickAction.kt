/*
 * Click handler that dismisses the parent only when it is a CreateCoverFragment; otherwise it does
 * nothing.
 */
package app.board.cover

import android.view.View
import app.boardcreate.CreateCoverFragment

class DismissClickAction(
    private val fragment: ChangeCoverFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.parentFragment as? CreateCoverFragment)
            ?.dismiss()
    }
}
