/*
 * Writes the id of the board at index in the fragment's items under "board_id".
 */
package app.board

import android.os.Bundle

class BoardIdBundleWriter(private val fragment: BoardFragment, private val index: Int) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("board_id", fragment.items[index].id)
    }
}
