/*
 * Click handler that pops the parent fragment manager's back stack.
 */
package app.board.cover

import android.view.View

class BackButtonAction(
    private val fragment: ChangeCoverFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.parentFragmentManager.popBackStack()
    }
}
