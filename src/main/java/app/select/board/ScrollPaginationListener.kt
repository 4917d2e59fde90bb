package app.select.board

import androidx.recyclerview.widget.RecyclerView

/** Loads the next page of boards once the list is scrolled to its end. */
class ScrollPaginationListener(val element: SelectBoardFragment) :
    androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // canScrollVertically(1) is false only at the bottom edge, and hasMoreItems stops requests
    // past the last page.
    if (!recyclerView.canScrollVertically(1) && element.hasMoreItems) {
      // The page counter is advanced before the request, so requestBoards reads the new page
      // number.
      val thePage: Int = element.page + 1
      element.page = thePage
      element.requestBoards()
    }
  }
}
