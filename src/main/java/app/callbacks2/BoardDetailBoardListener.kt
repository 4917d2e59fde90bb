package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import billing.BillingStateListener
import events.Dispatcher
import app.models.Board
import app.product.text.ProductTextDetailFragment

class BoardDetailBoardListener(private val owner: Any) : Dispatcher.Listener, FragmentResultListener {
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

    override fun invoke(callback: Any) {
        // owner must be a ProductResultHolder here. A ProductTextDetailFragment owner throws
        // ClassCastException.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onBoardDetail(holder.productState())
    }
}
