/*
 * Runs when the video edit has saved. It clears the board activity's unsaved-changes flag, posts
 * the updated product as a fragment result and then pops the screen. The continuation arguments
 * are ignored, and the call finishes at once.
 */
package app.board.createvideo

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.setFragmentResult
import app.network.auth.Resource
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import kotlin.coroutines.Continuation

/**
 * The video edit's success step (UpdateProductAction hands it to onSuccess): the updated product
 * goes back under "edit_product", then the screen closes.
 */
class UpdateProductContinuation(
    private val fragment: CreateVideoFragment,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(result: Any?, continuation: Continuation<Unit>): Any? {
        (fragment.activity as? BoardActivity)?.hasUnsavedChanges = false
        // The result is cast to Resource, so any other result throws ClassCastException. A
        // Resource with null data posts a null "product_update".
        fragment.setFragmentResult(
            "edit_product",
            Bundle().apply { putParcelable("product_update", (result as Resource<*>).data as Parcelable?) }
        )
        // The result is posted before the back press, so the listener under "edit_product" has it
        // by the time the screen closes.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        return Unit
    }
}
