/*
 * Forwards a picked board to KeyboardService.showBoard so the keyboard displays that board.
 */
package app.keyboard

import app.models.Board
import com.jalnerex.android.obrerel.service.KeyboardService

internal class BoardPickerA(private val service: KeyboardService) : Function1<Board, Unit> {
    override fun invoke(board: Board) {
        KeyboardService.showBoard(service, board)
    }
}
