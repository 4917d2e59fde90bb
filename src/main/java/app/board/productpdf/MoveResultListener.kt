/*
 * Stores the board returned by a move as the detail fragment's selected board and shows its title
 * in the notification view.
 */
package app.board.productpdf

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.Board

class MoveResultListener(private val owner: ProductPdfDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        with(ProductPdfDetailFragment) {
            val boardMove = result.getParcelable<Board>("board")
            owner.selectedBoard = boardMove
            // Skipped when no board or no title came back.
            owner.selectedBoard?.title?.let {
                owner.showNotification(owner.binding.tvNotification, it)
            }
        }
    }
}
