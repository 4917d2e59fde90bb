/*
 * Runs a paged page search. Typed text is debounced and restarts the search at page one. Scrolling
 * near the end of the list asks for the next page. Each response is merged into one result list
 * that the adapter shows. The fields currentPage, hasNextPage and searchGeneration are shared by
 * the text flow, the scroll listener and the response handler. Each new query bumps
 * searchGeneration, so requestSearchPages can drop late responses for a replaced query, and an
 * empty query is requested once when the view is created.
 */
package com.jalnerex.android.obrerel.ui.pages.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.pages.PageViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentPageSearchBinding
import app.arch.flow.attachKeyboardDismissToChildrenDefault
import app.arch.flow.colorSubstring
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.hide
import app.arch.flow.onFailure
import app.arch.flow.onSuccess
import app.arch.flow.setOnClick
import app.arch.flow.show
import app.arch.flow.textChanges
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.models.Page
import app.pages.search.PageItemClickReference
import app.pages.search.SearchResultListener as PageResultCallback
import app.pages.search.PageSearchAdapter
import pagesearch.PageSearchBase
import app.auth.viewBinding
import ui.callbacks.BaseViewModel

@AndroidEntryPoint
class PageSearchFragment : PageSearchBase() {

    companion object {
        fun newInstance() = PageSearchFragment()
    }

    private val binding by viewBinding(FragmentPageSearchBinding::bind)

    private val pageViewModel: PageViewModel by viewModels()


    /**
     * The backing list handed to PageSearchAdapter, changed in place. It is cleared only when a
     * page 1 response brings items, and the adapter is told to redraw after each merge.
     */
    private val searchResults = ArrayList<Page>()

    /**
     * The 1-based page for the next request. It is reset to 1 for each debounced query and
     * advanced only by the scroll listener.
     */
    var currentPage = 1
    /**
     * This is set only from a response's pagination. The scroll listener checks it and clears it
     * before asking for more, so one scroll burst starts at most one page request until a response
     * sets it again.
     */
    var hasNextPage = false
    private var initialLoadPending = true
    /**
     * This is bumped for each debounced query but not for extra pages, so page requests for the
     * same query keep being accepted.
     */
    private var searchGeneration = 0

    /**
     * This starts a found page's detail screen, and its result goes to a PageResultCallback built
     * around this fragment.
     */
    val pageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PageResultCallback(this)
    )

    override val viewModel: BaseViewModel get() = pageViewModel

    // The launcher of a found page's detail, under the name the page click reads.
    val activityLauncher get() = pageLauncher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvCancel.setOnClick { (activity as? BaseActivity)?.onBackPressed() }

            //0) Edit Text (Change)
            edtSearch.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    // The clear icon shows only while the field holds text.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            imgClear.hide()
                        } else {
                            imgClear.show()
                        }
                    }
                })

            // This emits text after 1000 ms without a further change. Each emission is a new
            // query, so the paging state and the generation are reset before the request.
            edtSearch.textChanges
                .debounce(1000L)
                .onEach {
                    initialLoadPending = false
                    searchGeneration++
                    currentPage = 1
                    hasNextPage = false
                    requestSearchPages(it.toString())
                }
                .launchIn(lifecycleScope)

            //0) Clear Button (Click)
            imgClear.setOnClick { edtSearch.setText("") }

            // 1) Set up scroll listener for load-more
            recyclerViewPage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The layout manager must be a LinearLayoutManager, or the cast fails. With 20
                // items, the next page is requested once the last visible position reaches 18.
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val lm = rv.layoutManager as LinearLayoutManager
                    val total = lm.itemCount
                    val visibleLast = lm.findLastVisibleItemPosition()
                    // When within last 2 items, load next page
                    if (hasNextPage && total > 0 && visibleLast >= total - 2) {
                        // This is cleared before the request so more scroll events do not ask for
                        // the same page while it loads.
                        hasNextPage = false
                        currentPage++
                        requestSearchPages(binding.edtSearch.text.toString())
                    }
                }
            })
        }
        activity?.focusAndShowKeyboard(binding.edtSearch)
        activity?.attachKeyboardDismissToChildrenDefault(binding.container)

        // The adapter shares searchResults, so merged items appear after notifyDataSetChanged.
        val adapter = PageSearchAdapter(searchResults)
        binding.recyclerViewPage.adapter = adapter
        adapter.onPageClick = PageItemClickReference(this)

        // This loads the first page for an empty query before any typing.
        requestSearchPages("")
    }

    fun requestSearchPages(query: String) {
        // The generation at request time, checked again when the response arrives.
        val generation = searchGeneration
        pageViewModel.searchPages(currentPage, query)
            .onSuccess {
                // A response for a query that has since been replaced is ignored.
                if (generation != searchGeneration) return@onSuccess
                // A response without data leaves the list and the paging state unchanged.
                val result = it.data ?: return@onSuccess
                // Extract pagination meta
                val meta = result.pagination
                val perPage = meta?.perPage?.toInt()
                val totalItems = meta?.total?.toInt()
                val curr = meta?.page?.toInt()
                if (perPage != null && totalItems != null && curr != null) {
                    // There is a next page while the reported page is below the page count, which
                    // is total divided by perPage, rounded up. For example, total 45 with perPage
                    // 20 gives 3 pages: page 2 sets the flag and page 3 clears it. If a field is
                    // missing, the flag keeps its value.
                    hasNextPage = curr < ((totalItems + perPage - 1) / perPage)
                }

                // Merge items
                result.items?.let { newItems ->
                    if (currentPage == 1) searchResults.clear()
                    // Only a page 1 response cleared the list above, so later pages append to it.
                    searchResults.addAll(newItems)

                    binding.run {
                        // The empty state, with the query highlighted in its subtitle, shows only
                        // when the merged list has no items.
                        if (searchResults.isEmpty()) {
                            grEmpty.show()
                            recyclerViewPage.hide()
                            tvSubTitleEmpty.text = getString(
                                R.string.snap_search_empty_sub_title, edtSearch.text.toString()
                            )

                            tvSubTitleEmpty.colorSubstring(edtSearch.text.toString())
                        } else {
                            grEmpty.hide()
                            recyclerViewPage.show()
                        }
                    }
                    //notify
                    binding.recyclerViewPage.adapter?.notifyDataSetChanged()
                }
            }
            .onFailure {
                (activity as? BaseActivity)?.showToast(message)
            }
            .launchIn(lifecycleScope)
    }
}
