/*
 * On pull-to-refresh, resets currentPage to 1 before requestPages, so loading restarts from the
 * first page.
 */
package app.blocks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PullRefreshListener(private val fragment: PageFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.currentPage = 1
        fragment.requestPages()
    }
}
