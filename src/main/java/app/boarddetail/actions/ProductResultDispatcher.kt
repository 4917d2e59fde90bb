package app.boarddetail.actions

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import premium.PremiumFeatureGate
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

/**
 * Fragment result: removes the product with the returned id.
 * Activity result: passes the returned map to the feature gate.
 */
class ProductResultDispatcher(private val owner: Any): FragmentResultListener, ActivityResultCallback<Any?> {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (owner as BoardDetailFragment).let {
            val productId = result.getString("product_id")
            // Passes the id as read; it is null when the bundle has no "product_id".
            it.removeProduct(productId)
        }
    }
    override fun onActivityResult(obj: Any?) {
        (owner as PremiumFeatureGate).let {
            // Both casts throw if the owner is not a PremiumFeatureGate or the result is not a
            // Map.
            it.handle(obj as Map<*, *>)
        }
    }
}
