/*
 * Runs the board search screen. On view creation it wires the cancel, clear, text and scroll
 * listeners, shows the keyboard, builds a BoardListAdapter over the boards list and requests a
 * page. requestBoards asks for 20 boards at the current page. On success it sets hasNextPage from
 * the response pagination, replaces or extends the list, and refreshes the adapter's filtered
 * copy. The adapter's results-changed callback comes back through handleDisplayView to switch
 * between the list and the empty state.
 */
package com.jalnerex.android.obrerel.ui.board.search

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.handleError
import androidx.lifecycle.handleLoading
import androidx.lifecycle.lifecycleScope
import app.arch.flow.ViewUtils
import app.arch.flow.attachKeyboardDismissToChildrenDefault
import app.arch.flow.colorSubstring
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.callbacks2.SearchResultListener as ResultCallback
import app.models.Board
import app.search.BoardItemClickReference
import app.search.BoardListAdapter
import app.search.ClearTextClickListener
import app.search.CloseSearchClickListener
import app.search.DisplayViewReference
import app.search.InfiniteScrollListener
import app.search.SearchFragmentBase
import app.search.SearchTextWatcher
import app.auth.viewBinding
import com.jalnerex.android.obrerel.R
import app.binding.FragmentBoardSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import ui.callbacks.BaseViewModel

@AndroidEntryPoint
class SearchFragment : SearchFragmentBase() {

    /**
     * Because it sits inside the class, handleDisplayView can call the private updateEmptyState on
     * behalf of callbacks outside the fragment.
     */
    companion object {
        fun newInstance() = SearchFragment()

        /** A new filter result shows the list, or the empty state when nothing matches. */
        fun handleDisplayView(fragment: SearchFragment, boards: List<Board>) = fragment.updateEmptyState(boards)
    }

    val binding by viewBinding(FragmentBoardSearchBinding::bind)
    override val viewModel: SearchViewModel by viewModels()

    private val boards = ArrayList<Board>()

    private var hasNextPage = false
    var page = 1

    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires; results go to a SearchResultListener built on this fragment.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))

    // The names the page's listeners (app.search) reach these by.
    val boardLauncher get() = launcher
    val canLoadMore get() = hasNextPage
    fun loadBoards() = requestBoards()

    val baseViewModel: BaseViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.setOnClick(binding.tvCancel, CloseSearchClickListener(this))
        binding.edtSearch.addTextChangedListener(SearchTextWatcher(binding, this))
        ViewUtils.setOnClick(binding.imgClear, ClearTextClickListener(binding))
        binding.recyclerViewSnap.addOnScrollListener(InfiniteScrollListener(this))

        activity?.run { focusAndShowKeyboard(binding.edtSearch) }
        activity?.run { attachKeyboardDismissToChildrenDefault(binding.container) }

        val adapter = BoardListAdapter(boards)
        binding.recyclerViewSnap.adapter = adapter
        // Copying the adapter's boards into filteredBoards shows every loaded item before any
        // query narrows them; boards lives on the fragment, so a rebuilt view starts with what was
        // already loaded.
        with(adapter.filteredBoards) {
            clear()
            addAll(adapter.boards)
        }
        adapter.notifyDataSetChanged()
        adapter.onItemClick = BoardItemClickReference(this)
        adapter.onResultsChanged = DisplayViewReference(this)

        requestBoards()
    }

    /**
     * When the results are empty, the subtitle is formatted with the current query text and that
     * text is colored within it.
     */
    private fun updateEmptyState(list: List<Board>) {
        if (list.isEmpty()) {
            ViewUtils.show(binding.grEmpty)
            ViewUtils.hide(binding.recyclerViewSnap)
            binding.tvSubTitleEmpty.run {
                text = getString(R.string.snap_search_empty_sub_title, binding.edtSearch.text.toString())
                colorSubstring(binding.edtSearch.text.toString())
            }
        } else {
            ViewUtils.hide(binding.grEmpty)
            ViewUtils.show(binding.recyclerViewSnap)
        }
    }

    private fun requestBoards() {
        val flow = viewModel.networkRepository.getBoards(
            limit = 20,
            page = page
        ).handleLoading(viewModel).handleError(viewModel)
        flow.onSuccess { result ->
            result.data?.run {
                // If perPage, total or page is null the block exits early and hasNextPage keeps
                // its previous value.
                pagination?.let { pagination ->
                    val limit = pagination.perPage ?: return@let
                    val totalItems = pagination.total ?: return@let
                    val page = pagination.page ?: return@let
                    // Ceiling division on the response's page: total 45 with perPage 20 gives (45
                    // + 19) / 20 = 3 pages, so page 2 has a next page and page 3 does not.
                    val totalPages = (totalItems + limit - 1) / limit
                    hasNextPage = page < totalPages
                }
            }

            result.data?.run {
                items?.let { boards ->

                    if (this@SearchFragment.page == 1) {
                        // Page 1 replaces the list and later pages append; null items leaves both
                        // the list and the empty state untouched.
                        this@SearchFragment.boards.clear()
                    }

                    this@SearchFragment.boards.addAll(boards)

                    updateEmptyState(this@SearchFragment.boards)

                    // If the list has no BoardListAdapter, the adapter refresh is skipped.
                    val adapter = binding.recyclerViewSnap.adapter as? BoardListAdapter ?: return@let
                    with(adapter.filteredBoards) {
                        clear()
                        addAll(adapter.boards)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }.onError { error ->

        }.launchIn(lifecycleScope)
    }
}
