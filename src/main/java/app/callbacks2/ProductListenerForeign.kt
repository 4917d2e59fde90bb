package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import billing.BillingStateListener
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import events.Dispatcher
import app.models.Product
import youtube.EditYoutubeFragment

// The foreign half of the R8-merged ProductListener (a billing-state dispatch, not the
// app's), moved out of ProductListener.kt; left out, since the classes it uses are not in the tree.
class ProductListenerForeign(private val owner: Any) : Dispatcher.Listener {
    override fun invoke(callback: Any) {
        // Only works when owner is a ProductResultHolder.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onProduct(holder.item)
    }
}
