/*
 * Requests the next page of board products on each scroll event at the bottom of the list, as long
 * as more pages remain.
 */
package app.boarddetail.actions

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

class InfiniteScrollListener(private val board: BoardDetailFragment) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1) && board.hasMorePages) {
            // Raised before the request is made, for example from 1 to 2.
            board.page++
            board.requestProductsByBoardId()
        }
    }
}
