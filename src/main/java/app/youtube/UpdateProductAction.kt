/*
 * Sends a saved product back to the screen that opened the editor, then closes the editor. The
 * result goes out under edit_product before the back press, so the listener gets it as the editor
 * leaves.
 */
package app.youtube

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.arch.flow.hideKeyboard
import app.models.Product
import app.network.auth.Resource

class UpdateProductAction(private val fragment: EditYoutubeFragment) {
    suspend operator fun invoke(result: Resource<Product>) {
        // Data may be null, and is then stored as a null product_update entry.
        val data = result.data
        val resultBundle = Bundle().apply {
            putParcelable("product_update", data)
        }

        fragment.setFragmentResult("edit_product", resultBundle)

        fragment.activity?.let {
            hideKeyboard(
                it, fragment.binding.root, null
            )
        }
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
