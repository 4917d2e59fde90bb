/*
 * A swipe-to-refresh handler that resets the board's paging and then re-requests the board and its
 * items.
 */
package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

/**
 * Pull-to-refresh on the board detail: loads the board and the first page of its items again.
 */
class RefreshListener(private val fragment: BoardDetailFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Set before the requests so the item request reads page 1 rather than the last page that
        // was loaded.
        fragment.page = 1
        fragment.requestBoardById()
        fragment.requestProductsByBoardId()
    }
}
