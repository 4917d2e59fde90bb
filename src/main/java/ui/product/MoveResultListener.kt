/*
 * Hands the result's "board" parcelable to the recording detail's onMoved, for any request key; an
 * absent board arrives as null.
 */
package ui.product

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/** The move picker's "move_item" result for the recording detail: the new board and the notice. */
class MoveResultListener(private val fragment: ProductRecordDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.onMoved(result.getParcelable("board"))
    }
}
