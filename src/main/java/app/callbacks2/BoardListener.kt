package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.Board
import app.youtube.ProductYoutubeDetailFragment as EditYoutubeFragment
import app.youtube.tvNotification

// The app half of the R8-merged class (the foreign billing/dispatcher half stands in
// BoardListenerForeign.kt, left out).
class ProductMoveResultListener(private val owner: Any) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as EditYoutubeFragment
        // The board is stored even when null. A notification is shown only when the board has a
        // title.
        val board = bundle.getParcelable<Board>("board")
        fragment.board = board
        board?.title?.let { title ->
            fragment.showNotification(fragment.getBinding().tvNotification, title)
        }
    }
}
