/*
 * Hands the pending page elements to the parent dialog and closes it. Only a
 * CreatePageFromBoardDialog parent gets them, as a fragment result under a fixed request key,
 * before it is dismissed.
 */
package app.select.board

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult

class SendPageListAction(private val fragment: SelectBoardItemFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.parentFragment?.let {
            if (it !is CreatePageFromBoardDialog) return

            val data = Bundle()
            data.putParcelableArrayList("page_list_elements", fragment.pendingItems)
            it.setFragmentResult("REQUEST_PAGE_CONTENT_BOARD_DIALOG", data)
            it.dismiss()
        }
    }
}
