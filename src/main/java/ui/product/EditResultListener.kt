/*
 * Handles the edit screen's answer: stores the updated product on the detail fragment, redraws it,
 * passes it on under "update_product", then clears the board activity's unsaved-changes flag.
 */
package ui.product

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity

class EditResultListener(private val fragment: ProductRecordDetailFragment)
    : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A bundle without this key leaves product null, so bindProduct reloads it from the
        // fragment arguments.
        fragment.product = result.getParcelable("product_update")
        fragment.bindProduct()
        fragment.setFragmentResult("update_product",
            Bundle().apply { putParcelable("product_update", fragment.product) })

        (fragment.activity as? BoardActivity)?.hasUnsavedChanges = false
        (fragment.activity as? BoardActivity)?.clearBoardOnExit = true
    }
}
