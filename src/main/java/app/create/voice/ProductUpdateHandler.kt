package app.create.voice

import android.os.Bundle
import android.os.Parcelable
import app.arch.flow.hideKeyboard
import app.network.auth.Resource

/** Passes the updated product back as a fragment result, hides the keyboard and goes back. */
class ProductUpdateHandler(private val owner: CreateVoiceFragment) {
    fun handle(data: Resource<*>) {
        val bundle = Bundle().apply {
            // A non-Parcelable payload would fail this cast; a null payload is stored as null.
            putParcelable("product_update", data.data as Parcelable?)
        }
        // The result is set before navigating back so the listener for "edit_product" receives it.
        owner.parentFragmentManager.setFragmentResult(
            "edit_product",
            bundle
        )
        owner.activity?.hideKeyboard(owner.getBinding().root, null)
        owner.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
