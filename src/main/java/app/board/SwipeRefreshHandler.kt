/*
 * Pull to refresh resets paging to page one and requests the boards again, as a successful
 * activity result does.
 */
package app.board

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshHandler(private val fragment: BoardFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.page = 1
        fragment.requestBoards()
    }
}
