/*
 * Handles an "edit_product" result for ProductVideoDetailFragment. It replaces the fragment's
 * product, rebuilds the player and title, and re-posts the product as "update_product" to the
 * fragment's parent. When the fragment is hosted in BoardActivity, it also clears
 * hasUnsavedChanges and sets clearBoardOnExit.
 */
package app.product.video

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import app.models.Product
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity

class ProductEditResultListener(private val fragment: ProductVideoDetailFragment) :
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Refresh the local Product object and UI
        fragment.product = result.getParcelable<Product>("product_update")
        fragment.loadProduct()

        // Propagate the update to the parent
        fragment.setFragmentResult(
            "update_product",
            Bundle().apply {
                putParcelable("product_update", fragment.product)
            }
        )

        (fragment.activity as? BoardActivity)?.hasUnsavedChanges = false
        (fragment.activity as? BoardActivity)?.clearBoardOnExit = true

    }
}
