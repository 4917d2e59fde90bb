/*
 * Dispatches a billing-state callback for product detail. invoke reads the product from the owner,
 * which must be a ProductResultHolder, and passes it to onProductDetail on a
 * BillingStateListener.Callback.
 */
package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import billing.BillingStateListener
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import events.Dispatcher
import app.models.Product
import app.product.text.ProductTextDetailFragment

// The foreign half of the R8-merged BoardDetailProductListener (a billing-state dispatch, not the
// app's), moved out of BoardDetailProductListener.kt; left out, since the classes it uses are not in the tree.
class BoardDetailProductListenerForeign(private val owner: Any) : Dispatcher.Listener, FragmentResultListener {
    /**
     * A callback that is not a BillingStateListener.Callback throws ClassCastException before
     * onProductDetail is reached.
     */
    override fun invoke(callback: Any) {
        // invoke and onFragmentResult cast owner to different types, so an instance works only for
        // the callback its owner matches.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onProductDetail(holder.product)
    }
}
