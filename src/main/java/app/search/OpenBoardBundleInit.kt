/*
 * Bundle initializer that writes the board's id under the "board_id" key.
 */
package app.search

import android.os.Bundle
import app.models.Board

class OpenBoardBundleInit(private val board: Board) : (Bundle) -> Unit {
    override fun invoke(extras: Bundle) {
        extras.putString("board_id", board.id)
    }
}
