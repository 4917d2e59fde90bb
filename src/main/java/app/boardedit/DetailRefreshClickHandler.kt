/*
 * Click handler that walks two levels up the fragment tree, from the edit fragment through its
 * host to the board detail screen, and asks that screen to confirm deletion.
 */
package app.boardedit

import android.view.View
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import kotlin.jvm.internal.Lambda

class DetailRefreshClickHandler constructor(private val fragment: BoardEditFragment): Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        ((fragment.parentFragment as? BoardEditHostFragment)?.parentFragment as? BoardDetailFragment)?.showDeleteConfirmation()

    }
}
