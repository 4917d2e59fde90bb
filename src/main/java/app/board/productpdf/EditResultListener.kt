/*
 * Handles the result of a product edit: stores the returned product on the detail fragment,
 * refreshes its title, passes the product on to the fragment's own parent under
 * EVENT_UPDATE_PRODUCT and sets two flags on a hosting BoardActivity.
 */
package app.board.productpdf

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import app.models.Product
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity

class EditResultListener(private val owner: ProductPdfDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        // The with block brings the companion into scope, so EVENT_UPDATE_PRODUCT resolves without
        // a prefix.
        with(ProductPdfDetailFragment) {
            val product = result.getParcelable<Product>("product_update")
            owner.selectedProduct = product
            owner.binding.tvTitle.text = owner.selectedProduct?.title

            owner.setFragmentResult(EVENT_UPDATE_PRODUCT, Bundle().apply {
                putParcelable("product_update", owner.selectedProduct)
            })

            (owner.activity as? BoardActivity)?.apply {
                hasUnsavedChanges = false
                clearBoardOnExit = true
            }
        }
    }
}
