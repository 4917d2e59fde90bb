/*
 * Finishes a successful product edit: the updated product goes into a bundle under
 * "product_update" and is posted as the "edit_product" fragment result, then the keyboard is
 * hidden and the screen goes back. The class wraps this as a two-argument function that takes the
 * result and a continuation and returns Unit without suspending.
 */
package app.create.image

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.arch.flow.hideKeyboard
import app.network.auth.Resource
import app.models.Product
import kotlin.coroutines.Continuation

private fun updateProductCoroutine(
    productResult: Resource<Product?>,
    fragment: CreateImageFragment
) {
    val bundle = Bundle()
    bundle.putParcelable(
        "product_update",
        productResult.data
    ) // Gửi dữ liệu sản phẩm đã được cập nhật
    fragment.setFragmentResult(
        "edit_product",
        bundle
    )

    fragment.activity?.hideKeyboard(fragment.binding.root, null)

    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
}

/** The edit's success step in the form SaveProductLambda builds it. */
class UpdateProductCoroutine(
    private val fragment: CreateImageFragment,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?, continuation: Continuation<Unit>): Any? {
        // Only the Resource type is checked at runtime, so any other argument fails here with
        // ClassCastException.
        updateProductCoroutine(result as Resource<Product?>, fragment)
        return Unit
    }
}
