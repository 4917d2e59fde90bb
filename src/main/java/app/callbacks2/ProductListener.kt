/*
 * Applies an edited product from the "product_update" fragment result to the YouTube product
 * detail fragment and shows its title. It then relays the product under "update_product" and marks
 * the hosting BoardActivity as saved and due to clear its board on exit.
 */
package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import app.models.Product
import app.youtube.ProductYoutubeDetailFragment as EditYoutubeFragment

// The app half of the R8-merged class (the foreign billing/dispatcher half stands in
// ProductListenerForeign.kt, left out).
class ProductEditResultListener(private val owner: Any) : FragmentResultListener {
    /**
     * The owner must be the YouTube detail fragment; any other type fails the cast with
     * ClassCastException.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as EditYoutubeFragment
        val product = bundle.getParcelable<Product>("product_update")
        fragment.product = product
        fragment.getBinding().tvTitle.setText(fragment.product?.title)
        val resultBundle = Bundle()
        resultBundle.putParcelable("product_update", fragment.product)
        // Relaying lets whichever fragment listens for "update_product" receive the same product,
        // even when it is null.
        fragment.setFragmentResult("update_product", resultBundle)
        val activity = fragment.activity
        if (activity is BoardActivity) {
            activity.hasUnsavedChanges = false
        }
        val activity2 = fragment.activity
        (activity2 as? BoardActivity)?.clearBoardOnExit = true
    }
}
