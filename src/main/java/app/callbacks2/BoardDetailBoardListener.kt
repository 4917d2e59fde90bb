package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.Board
import app.product.text.ProductTextDetailFragment

// The app half of the R8-merged class (the foreign billing/dispatcher half stands in
// BoardDetailBoardListenerForeign.kt, left out).
class BoardDetailBoardListener(private val owner: Any) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as ProductTextDetailFragment
        // The board is stored even when null. A notification is shown only when a board with a
        // title arrived.
        val board = bundle.getParcelable<Board>("board")
        fragment.board = board
        board?.title?.let { title ->
            fragment.showNotification(fragment.getBinding().tvNotification, title)
        }
    }
}
