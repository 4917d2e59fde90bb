/*
 * Loads the next page when the list can no longer scroll down. If the fragment reports more pages,
 * it advances page and calls requestProducts.
 */
package app.select.board

import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(private val fragment: SelectBoardItemFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1)) {
            if (fragment.hasMorePages) {
                fragment.page++
                fragment.requestProducts()
            }
        }
    }
}
