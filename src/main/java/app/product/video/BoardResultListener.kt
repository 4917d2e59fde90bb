package app.product.video

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.Board

// Listener for board moving results; also serves as a timestamp converter

class BoardResultListener(val target: Any) :
    FragmentResultListener {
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
