package app.callbacks2

import android.os.Bundle
import billing.BillingStateListener
import events.Dispatcher
import app.models.Board
import youtube.EditYoutubeFragment

// The foreign half of the R8-merged BoardListener (a billing-state dispatch, not the
// app's), moved out of BoardListener.kt; left out, since the classes it uses are not in the tree.
class BoardListenerForeign(private val owner: Any) : Dispatcher.Listener {
    override fun invoke(callback: Any) {
        // owner must be a ProductResultHolder here.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onBoard(holder.item)
    }
}
