/*
 * Opens MoveDialogFragment for the products currently marked selected, together with the current
 * board.
 */
package app.boarddetail.actions

import android.view.View
import app.ui.boardmove.MoveDialogFragment
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import functions.ArityFunction

class DeleteSelectedClick(val fragment: BoardDetailFragment) : ArityFunction(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        // A null isSelected counts as not selected, and with nothing selected the click does
        // nothing.
        val selected = fragment.products.filter { it.isSelected == true }
        if (selected.isNotEmpty()) {
            MoveDialogFragment.newInstance(ArrayList(selected), fragment.board).show(fragment.childFragmentManager, MoveDialogFragment::class.java.name)
        }
    }
}
