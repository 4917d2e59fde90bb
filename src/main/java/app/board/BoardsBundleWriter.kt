/*
 * Puts the fragment's boards under "extra_boards"; the cast requires items to be an ArrayList at
 * runtime.
 */
package app.board

import android.os.Bundle
import app.models.Board

class BoardsBundleWriter(private val fragment: BoardFragment) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelableArrayList("extra_boards", fragment.items as ArrayList<Board>)
    }
}
