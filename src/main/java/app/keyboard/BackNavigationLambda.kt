/*
 * Handles a back tap: pops the current board id from the service's stack, then loads the board now
 * on top and shows it.
 */
package app.keyboard

import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

class BackNavigationLambda(private val service: KeyboardService) : Function1<View, Unit> {
    override fun invoke(view: View) {
        service.selectedBoardIds.removeLast()
        service.requestProductsByBoardId(service.selectedBoardIds.last(), true) {
            KeyboardService.showBoard(service, it)
        }
    }
}
