/*
 * Success handler for a product update: posts the returned product, which may be null, under
 * edit_product as a fragment result, then hides the keyboard and leaves the screen with a back
 * press.
 */
package createlink

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.arch.flow.hideKeyboard
import app.models.Product
import app.network.auth.Resource

internal class ProductUpdateNotifier(
    private val fragment: CreateLinkFragment
) : suspend (Resource<Product>) -> Unit {

    override suspend fun invoke(result: Resource<Product>) {
        val bundle = Bundle().apply { putParcelable("product_update", result.data) }
        fragment.setFragmentResult("edit_product", bundle)

        fragment.activity?.hideKeyboard(fragment.binding.root, null)

        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
