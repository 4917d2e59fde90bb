package app.product.video

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.Board

// Listener for board moving results; also serves as a timestamp converter

class BoardResultListener(val target: Any) :
    FragmentResultListener,
    ab.a_2.d_2 {

    // Scales the time by the rate field and clamps it to the valid range
    override fun a(time: Long): Long {
        // Fails with a ClassCastException unless the target is an ab.r.
        val metadata = target as ab.r
        // Converts microseconds to units of e per second; with e = 48000, 1000000 becomes 48000.
        // The result is bounded by 0 and j - 1.
        return wc.p0_2.j(time * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        // This cast means the listener works only when the target is a ProductVideoDetailFragment.
        val fragment = target as ProductVideoDetailFragment

        // Remember the board the item was moved to and show its title
        val boardData = result.getParcelable<Board>("board")

        // A missing "board" entry clears the selection to null.
        fragment.selectedBoard = boardData


        // The notification shows only when the board has a title.
        boardData?.title?.let { title ->
            fragment.setNotificationText(fragment.binding.tvNotification, title)
        }

    }
}
