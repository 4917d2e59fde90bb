package app.callbacks2

import android.os.Bundle
import billing.BillingStateListener
import events.Dispatcher
import app.models.Board
import app.product.text.ProductTextDetailFragment

// The foreign half of the R8-merged BoardDetailBoardListener (a billing-state dispatch, not the
// app's), moved out of BoardDetailBoardListener.kt; left out, since the classes it uses are not in the tree.
class BoardDetailBoardListenerForeign(private val owner: Any) : Dispatcher.Listener {
    override fun invoke(callback: Any) {
        // owner must be a ProductResultHolder here. A ProductTextDetailFragment owner throws
        // ClassCastException.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onBoardDetail(holder.productState())
    }
}
