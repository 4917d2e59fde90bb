/*
 * Loads the next page when the list reaches its bottom and the fragment reports more boards.
 */
package app.board

import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val fragment: BoardFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1) && fragment.hasMore) {
            // page is raised before requestBoards, so the call sees the next page number.
            fragment.page++
            fragment.requestBoards()
        }
    }
}
