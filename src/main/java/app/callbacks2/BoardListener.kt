package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import billing.BillingStateListener
import events.Dispatcher
import app.models.Board
import youtube.EditYoutubeFragment

class BoardListener(private val owner: Any) : Dispatcher.Listener, FragmentResultListener {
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

    override fun invoke(callback: Any) {
        // owner must be a ProductResultHolder here, unlike in onFragmentResult.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onBoard(holder.item)
    }
}
