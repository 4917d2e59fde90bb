package app.pages.search

import androidx.recyclerview.widget.RecyclerView
import com.jalnerex.android.obrerel.ui.pages.search.PageSearchFragment

/** Requests more search results when the list is scrolled to the bottom. */
class PageScrollListener(
    private val fragment: PageSearchFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Loads the next page when the user reaches the end.
        if (!recyclerView.canScrollVertically(1)) {
            fragment.apply {
                // This can fire on several scroll events in a row, so the page number rises each
                // time while hasNextPage stays true.
                if (hasNextPage) {
                    currentPage++
                    requestSearchPages("")
                }
            }
        }
    }
}
