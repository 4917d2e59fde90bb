/*
 * Resets board navigation: empties the board cache and the selected-id stack, asks the service to
 * reload the boards, and moves both lists' highlight back to the first row.
 */
package app.keyboard

import android.view.View
import app.binding.KeyboardBinding
import com.jalnerex.android.obrerel.service.KeyboardService

internal class ResetSelectionLambda(private val service: KeyboardService, private val binding: KeyboardBinding) : Function1<View, Unit> {
    override fun invoke(view: View) {
        service.boardCache.clear()
        service.selectedBoardIds.clear()
        service.requestBoards()
        (binding.recyclerViewDrawer.adapter as? ItemListAdapter)?.selectPosition(0)
        (binding.recyclerViewBoards.adapter as? ItemListAdapter)?.selectPosition(0)
    }
}
