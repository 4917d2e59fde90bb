package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import billing.BillingStateListener
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import events.Dispatcher
import app.models.Product
import app.product.text.ProductTextDetailFragment

// The foreign half of the R8-merged BoardDetailProductListener (a billing-state dispatch, not the
// app's), moved out of BoardDetailProductListener.kt; left out, since the classes it uses are not in the tree.
class BoardDetailProductListenerForeign(private val owner: Any) : Dispatcher.Listener {
    override fun invoke(callback: Any) {
        // owner must be a ProductResultHolder here.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onProductDetail(holder.product)
    }
}
