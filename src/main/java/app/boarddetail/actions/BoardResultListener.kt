/*
 * Replaces the fragment's board with the parcelled "board" from a fragment result and shows its
 * title in tvTitle.
 */
package app.boarddetail.actions

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.Board
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

/**
 * Fragment result "board": updates the board and its title.
 */
class BoardResultListener(private val fragment: BoardDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing key gives null, which clears the board and blanks the title.
        val board = result.getParcelable<Board>("board")
        this.fragment.board = board
        val title = board?.title
        fragment.binding.tvTitle.text = title
        fragment.board?.title = title
    }
}
