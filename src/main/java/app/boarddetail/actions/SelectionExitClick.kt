/*
 * Leaves selection mode on the board fragment when clicked; the clicked view itself is not used.
 */
package app.boarddetail.actions

import android.view.View
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import functions.ArityFunction

class SelectionExitClick(val fragment: BoardDetailFragment) : ArityFunction(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        fragment.setSelectionMode(false)
    }
}
