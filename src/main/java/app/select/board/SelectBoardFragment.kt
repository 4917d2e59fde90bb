/*
 * Shows boards in a paged list for picking one. onViewCreated wires the cancel tap, scrolling and
 * item clicks, then requestBoards loads page one. Scrolling to the bottom advances page and
 * requests again, but only while hasMoreItems is true and no load is running. Each successful
 * response recomputes hasMoreItems from its pagination, adds its items and toggles the empty
 * state, while a failure steps page back. The scroll listener and requestBoards share page,
 * isLoading and boards.
 */
package app.select.board

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.hide
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.arch.flow.setClickListener
import app.arch.flow.show
import app.binding.FragmentSelectBoardBinding
import app.models.Board
import app.ui.boardmove.BoardListAdapter
import app.auth.viewBinding
import com.jalnerex.android.obrerel.ui.pages.edit.create.board.CreatePageFromBoardViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import ui.callbacks.BaseViewModel

class SelectBoardFragment : SelectBoardFragmentBase() {

    private val binding by viewBinding(BoardBindingFactory)

    override val viewModel: CreatePageFromBoardViewModel by viewModels()
    /**
     * Starts false, so no further page is fetched until a response's pagination shows there is
     * one.
     */
    var hasMoreItems = false
    private val boards = ArrayList<Board>()
    /**
     * 1-based number of the last requested page; the scroll listener raises it before requesting,
     * and a failure undoes that.
     */
    var page: Int = 1
    private var isLoading = false

    companion object {
        fun newInstance() = SelectBoardFragment()
    }

    /** Closes the selector when cancel is tapped. */
    private class SheetDismissClick(private val owner: SelectBoardFragment) : (View) -> Unit {
        override fun invoke(it: View) {
            (owner.parentFragment as? DialogFragment)?.dismiss()
        }
    }

    /** Fetches the next board page when scrolling reaches the current end. */
    private class ScrollPaginationListener(private val owner: SelectBoardFragment) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Fires at the bottom of the list; hasMoreItems and isLoading gate repeats while a
            // request is still running.
            if (!recyclerView.canScrollVertically(1) && owner.hasMoreItems && !owner.isLoading) {
                owner.page++
                owner.requestBoards()
            }
        }
    }

    /** Forwards the board picked in the list. */
    private class ProductItemClickRef(private val owner: SelectBoardFragment) : Function1<Board, Unit> {
        override fun invoke(board: Board) {
            owner.onBoardItemClick(board)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setClickListener(SheetDismissClick(this))
        binding.recyclerviewBoard.addOnScrollListener(ScrollPaginationListener(this))
        // The adapter is given the same boards list that requestBoards fills in place, so a
        // refresh notification is enough to show new items.
        val adapter = BoardListAdapter("", boards)
        adapter.onBoardSelected = ProductItemClickRef(this)
        binding.recyclerviewBoard.adapter = adapter
        requestBoards()
    }

    /** The board tapped in the list opens its items (the top-level ProductItemClickRef). */
    fun onBoardItemClick(board: Board) = app.select.board.ProductItemClickRef(this).invoke(board)

    @SuppressLint("NotifyDataSetChanged")
    fun requestBoards() {
        isLoading = true
        viewModel.getBoardsSafe(page, 20)
            .onSuccess {
                it.data?.pagination?.run {
                    // A null or zero perPage counts as 1, so the page count below never divides by
                    // zero.
                    val perPage = if (this.perPage == null || this.perPage == 0) 1 else this.perPage
                    val total = this.total ?: 0
                    // Ceiling division: a total of 45 with perPage 20 gives (45 + 19) / 20 = 3
                    // pages, so page 2 leaves hasMoreItems true and page 3 makes it false.
                    var total_page = (total + perPage - 1) / perPage
                    if (page != null) {
                        hasMoreItems = page.toInt() < total_page
                    }
                }
                it.data?.items?.let { it ->
                    if (page == 1) boards.clear()
                    boards.addAll(it)
                    binding.recyclerviewBoard.adapter?.notifyDataSetChanged()
                    // The empty state appears only when nothing has loaded on any page, and it
                    // hides the list and title with it.
                    if (boards.isEmpty()) {
                        binding.grEmpty.show()
                        binding.recyclerviewBoard.hide()
                        binding.tvTitle.hide()
                    } else {
                        binding.grEmpty.hide()
                        binding.recyclerviewBoard.show()
                        binding.tvTitle.show()
                    }
                }
            }.onError {
                // Undoes the scroll listener's increment so the next bottom scroll retries the
                // same page; page one is never stepped below 1.
                if (page > 1) page--
                showError(it.message)
            }.onCompletion {
                // Clearing the flag on completion, after success or failure, lets the scroll
                // listener request again.
                isLoading = false
            }.launchIn(lifecycleScope)
    }

    private object BoardBindingFactory : (View) -> FragmentSelectBoardBinding {
        override fun invoke(view: View): FragmentSelectBoardBinding {
            return FragmentSelectBoardBinding.bind(view)
        }
    }
}
