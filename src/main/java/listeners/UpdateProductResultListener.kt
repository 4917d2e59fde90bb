/*
 * Swaps the matching product into the fragment's list at its position and refreshes only that row
 * of recyclerViewSnap. When the result holds a product, it then sets the board activity's
 * clearBoardOnExit.
 */
package listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.Product
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

/**
 * Fragment result "update_product" {product_update}: puts the edited product in place of the one
 * with its id, and has the board reloaded on leaving.
 */
class UpdateProductResultListener(private val fragment: BoardDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // When the entry is missing or of another type, getParcelable returns null and the whole
        // result is ignored, including the exit flag.
        val product = result.getParcelable<Product>("product_update") ?: return
        val index = fragment.products.indexOfFirst { it.id == product.id }
        // indexOfFirst gives -1 when no product has that id, which fails the range check; the list
        // is then left alone, but the exit flag is still set.
        if (index in fragment.products.indices) {
            fragment.products[index] = product
            fragment.binding.recyclerViewSnap.adapter?.notifyItemChanged(index)
        }
        (fragment.activity as? BoardActivity)?.clearBoardOnExit = true
    }
}
