/*
 * Applies an edited product returned through the fragment result API to a
 * ProductTextDetailFragment and refreshes its title and content views. It then passes the product
 * on under "update_product" and marks the hosting BoardActivity as saved and due to clear its
 * board on exit.
 */
package app.callbacks2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import app.models.Product
import app.product.text.ProductTextDetailFragment

// The app half of the R8-merged class (the foreign billing/dispatcher half stands in
// BoardDetailProductListenerForeign.kt, left out).
class BoardDetailProductListener(private val owner: Any) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = owner as ProductTextDetailFragment
        // This is null when the bundle has no "product_update" entry; the null is still stored and
        // passed on.
        val product = bundle.getParcelable<Product>("product_update")
        fragment.product = product
        fragment.getBinding().tvTitle.setText(fragment.product?.title)
        fragment.getBinding().tvContent.setText(fragment.product?.content)
        val resultBundle = Bundle()
        resultBundle.putParcelable("product_update", fragment.product)
        fragment.setFragmentResult("update_product", resultBundle)
        val activity = fragment.activity
        // Both flags are set only when the host is a BoardActivity; any other activity, or none,
        // is skipped.
        if (activity is BoardActivity) {
            activity.hasUnsavedChanges = false
        }
        val activity2 = fragment.activity
        (activity2 as? BoardActivity)?.clearBoardOnExit = true
    }
}
