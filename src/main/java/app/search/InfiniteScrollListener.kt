package app.search

import androidx.recyclerview.widget.RecyclerView
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment

class InfiniteScrollListener(private val fragment: SearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Load the next page once the list can no longer scroll down
        if (!recyclerView.canScrollVertically(1)) {
            // Bottom reached but no more pages: nothing is loaded, so repeated scroll events do
            // not request again.
            if (fragment.canLoadMore) {
                // The page is advanced before loading, so loadBoards sees the next page number.
                fragment.page++
                fragment.loadBoards()
            }
        }
    }
}
