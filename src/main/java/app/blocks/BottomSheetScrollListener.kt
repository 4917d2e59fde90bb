package app.blocks

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetScrollListener(
    private val fragment: PageFragment
) : RecyclerView.OnScrollListener() {

    private var lastRequestedItemCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fires on every scroll event at the bottom; requestPages runs once per list size, so a
        // further page is only requested after the previous one has added items.
        if (!recyclerView.canScrollVertically(1)) {
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            if (fragment.hasMorePages && itemCount != lastRequestedItemCount) {
                lastRequestedItemCount = itemCount
                // The page number is advanced before the request, so the request reads the next
                // page.
                fragment.currentPage++
                fragment.requestPages()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Collapse the bottom sheet once the user starts dragging the list
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val behavior = BottomSheetBehavior.from(fragment.binding.bottomSheetLayout)
            // Sets the state only when it differs, avoiding redundant state changes during a drag.
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
