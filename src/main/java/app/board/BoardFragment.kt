/*
 * Shows the user's boards as a paged grid or list with pull-to-refresh, scroll-triggered loading
 * of further pages and an empty state. Every load goes through requestBoards, which reads the
 * shared page, hasMore and isLoadingMore state, fills the items list the adapter also holds, and
 * then calls updateEmptyState to switch views. Every activity launcher resets page to 1 and
 * reloads when its screen returns, except the trial-expired one, which reruns the create check on
 * RESULT_OK. Creating a board passes through launchBoardOrPaywall, which picks between the editor
 * and the trial-expired screen.
 */
package app.board

import app.auth.callbacks.AccountStatusLiveData
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.callbacks.BaseViewModel
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.BoardViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings as ProStatus
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import com.google.android.material.appbar.AppBarLayout
import app.binding.FragmentBoardBinding
import app.player.GridSpacingDecoration
import ui.keyboardsetup.KeyboardPermissionStatusLiveData
import kotlinx.coroutines.flow.launchIn
import app.arch.flow.gone
import app.arch.flow.invisible
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.launchSlideUp
import app.arch.flow.launchWithExtras
import app.arch.flow.onClick
import app.arch.flow.onFailureNormal
import app.arch.flow.onSuccess
import app.arch.flow.visible
import app.auth.viewBinding
import app.models.Board

class BoardFragment : BoardFragmentBase() {

    private val binding by viewBinding(FragmentBoardBinding::bind)

    override val viewModel: BoardViewModel by viewModels()
    /**
     * Returns the same instance as viewModel.
     */
    val boardViewModel: BoardViewModel get() = viewModel

    /**
     * Shared with BoardAdapter by reference, so changes here show once the adapter is notified in
     * updateEmptyState.
     */
    val items = ArrayList<Board>()
    /**
     * Built once and reused so that switching to list mode removes the same instance that grid
     * mode added.
     */
    private var itemDecoration: GridSpacingDecoration? = null

    /**
     * Set only from the pagination of a successful response. It starts false, so scroll paging
     * stays off until the first page reports more.
     */
    private var hasMore = false

    /**
     * One-based page sent with the next request. Refresh and every returning launcher reset it to
     * 1, which also makes the next success replace items instead of appending.
     */
    private var page = 1

    /**
     * Blocks a second next-page request while one is in flight. Success and failure both clear it.
     */
    private var isLoadingMore = false

    @SuppressLint("NotifyDataSetChanged")
    private val boardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        page = 1
        requestBoards()
    }

    @SuppressLint("NotifyDataSetChanged")
    val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        page = 1
        requestBoards()
    }

    /** Search hands back a board deleted from its detail screen (1118); the list reloads. */
    val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        page = 1
        requestBoards()
    }

    private val trialExpiredLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a RESULT_OK return reruns the limit check, so the user may still be sent back to
        // the paywall.
        if (it.resultCode == Activity.RESULT_OK) {
            launchBoardOrPaywall()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            imgClose.onClick {
                activity?.finish()
            }
            imgOptionMenu.onClick {
                showOptionsMenu()
            }
            imgOptionMenu1.onClick {
                showOptionsMenu()
            }
            btnCreateEmpty.onClick {
                launchBoardOrPaywall()
            }
            imgCreate.onClick {
                launchBoardOrPaywall()
            }
            tvCreate.onClick {
                launchBoardOrPaywall()
            }
            tvLearnMore.onClick {
                requestBoards()
            }
            viewSearch.onClick {
                // Clears and focuses the search field after the search click handler runs.
                OpenSearchClickListener(this@BoardFragment)(it); edtSearch.apply {
                    setText("")
                    requestFocus()
                }
            }
            val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                // verticalOffset = 0 -> full expand
                if (verticalOffset == 0) {
                    viewCollapse.invisible()
                    imgOptionMenu1.invisible()
                } else {
                    viewCollapse.visible()
                    imgOptionMenu1.visible()
                }
            }
            appBarLayout.addOnOffsetChangedListener(offsetListener)
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // GridLayoutManager extends LinearLayoutManager, so this cast succeeds in both
                    // layout modes.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    if (page >= 1 && hasMore && !isLoadingMore) {
                        // Fires when the last item is on screen. Only one next-page request runs
                        // at a time until its response arrives.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            isLoadingMore = true
                            page++
                            requestBoards()
                        }
                    }
                }
            }
            recyclerviewSnapboards.addOnScrollListener(scrollListener)
            swipeRefreshLayout.setOnRefreshListener {
                page = 1
                requestBoards()
            }
            if ((activity as? MainActivity)?.openFromKeyboard == true) {
                launchBoardOrPaywall()
            }
            if (activity?.isOwnImeEnabled() == true) {
                grIntro.gone()
            } else {
                grIntro.visible()
            }
            setupRecyclerView()
            // A change in account status or keyboard permission redraws the empty or list state
            // without reloading.
            AccountStatusLiveData.getInstance().observe(viewLifecycleOwner) {
                updateEmptyState()
            }
            KeyboardPermissionStatusLiveData.getInstance().observe(viewLifecycleOwner) {
                updateEmptyState()
            }
        }
        // Loads the first page each time the view is created.
        requestBoards()
    }

    private fun launchBoardOrPaywall() {
        // A missing account status gives a limit of 0, so the stored count always reaches it. The
        // paywall then depends only on pro status and trial expiry.
        val limitBoard = prefsManager?.accountStatus()?.limitBoard ?: 0
        val isProActive = ProStatus.getInstance()?.isProActive ?: false
        // All three conditions must hold. For example, with a limit of 3, a count of 3, no pro and
        // an expired trial, TrialExpiredActivity opens; if the trial is still running, the editor
        // opens.
        if (viewModel.localRepository.prefs.getInt("KEY_NUMBER_CREATE_BOARD", 0) >= limitBoard && !isProActive && viewModel.localRepository.isTrialExpired()) {
            launchSlideUp(trialExpiredLauncher, activity, TrialExpiredActivity::class.java)
        } else {
            launchSlideUp(boardLauncher, activity, BoardActivity::class.java)
        }
    }

    private fun setAppBarDraggable(draggable: Boolean) {
        if (binding.appBarLayout.layoutParams == null) return
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Replaces the app bar's behavior each call, with a drag callback fixed to the given flag.
        val appBarLayoutBehavior = AppBarLayout.Behavior()
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return draggable
            }
        })
        params.behavior = appBarLayoutBehavior
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateEmptyState() {
        binding.apply {
            // Empty items hide the list, search field, create label and menu icon, and lock app
            // bar dragging.
            if (items.isEmpty()) {
                grEmpty.visible()
                grIntro.gone()
                tvCreate.invisible()
                imgOptionMenu.invisible()
                recyclerviewSnapboards.gone()
                edtSearch.invisible()
                setAppBarDraggable(false)
            } else {
                // Intro visibility follows the same keyboard-enabled check used in onViewCreated.
                if (activity?.isOwnImeEnabled() == true) {
                    grIntro.gone()
                } else {
                    grIntro.visible()
                }
                grEmpty.gone()
                edtSearch.visible()
                tvCreate.visible()
                imgOptionMenu.visible()
                recyclerviewSnapboards.visible()
                recyclerviewSnapboards.adapter?.notifyDataSetChanged()
                setAppBarDraggable(true)
            }
        }
    }

    fun setupRecyclerView() {
        // Takes its spacing from R.dimen.space_default and is sized for 2 columns to match the
        // grid layout manager.
        if (itemDecoration == null) {
            val itemOffset =
                requireContext().resources.getDimension(R.dimen.space_default).toInt()
            itemDecoration = GridSpacingDecoration(2, itemOffset)
        }
        binding.recyclerviewSnapboards.run {
            if (viewModel.localRepository.prefs.getBoolean("KEY_IS_GRID_VIEW", true)) {
                layoutManager = GridLayoutManager(requireContext(), 2)
                itemDecoration?.let {
                    addItemDecoration(it)
                }
            } else {
                layoutManager = LinearLayoutManager(requireContext())
                itemDecoration?.let {
                    removeItemDecoration(it)
                }
            }
            // A new adapter is created on every call but wraps the same items list, so mode
            // changes keep the loaded boards.
            adapter = BoardAdapter(items).apply {
                gridMode = viewModel.localRepository.prefs.getBoolean("KEY_IS_GRID_VIEW", true)
                onBoardClick = ::eventItemClicked
            }
        }
    }

    private fun eventItemClicked(position: Int) {
        launchWithExtras(
            boardLauncher,
            activity,
            BoardActivity::class.java
        ) {
            // The position indexes the shared items list, which matches the adapter's order.
            putString(BoardActivity.EXTRA_BOARD_ID, items[position].id)
        }
    }

    private fun requestBoards() {
        val viewModel = viewModel
        // The page size of 20 is passed with the current page.
        val boardsFlow = viewModel.networkRepository.getBoards(20, page).handleLoading(viewModel).handleError(viewModel)
        boardsFlow
            .onSuccess { res ->
                isLoadingMore = false
                binding.swipeRefreshLayout.isRefreshing = false
                // Without pagination, or with any of its three fields missing, hasMore keeps its
                // previous value.
                res.data?.pagination?.let {
                    val perPage = it.perPage?.toInt()
                    val total = it.total?.toInt()
                    val currentPage = it.page?.toInt()
                    if (perPage != null && total != null && currentPage != null) {
                        // total pages, rounded up
                        val totalPages = (total + perPage - 1) / perPage
                        hasMore = currentPage < totalPages
                    }
                }
                // A response with no items list leaves items and the views untouched.
                res.data?.items?.let { items ->
                    if (page == 1) {
                        this@BoardFragment.items.clear()
                    }
                    this@BoardFragment.items.addAll(items)
                    if (this@BoardFragment.items.size > 1) {
                        // Sorting runs after every append, so later pages can move ahead of
                        // earlier ones.
                        this@BoardFragment.items.sortWith(ItemOrderComparator())
                    }
                    updateEmptyState()
                }
            }
            .onFailureNormal { error ->
                if (isLoadingMore && page > 1) {
                    page--
                }
                isLoadingMore = false
                showErrorMessage(error.message)
                updateEmptyState()
                binding.swipeRefreshLayout.isRefreshing = false
            }
            .launchIn(lifecycleScope)
    }

    private inner class ItemOrderComparator : Comparator<Board> {
        /**
         * Orders boards by their index in viewModel.orderedBoardIds. Ids not in that list, or a
         * null list, give -1 and sort first. The stable sort keeps their loaded order. For
         * example, ordered ids [b, a] with items [a, c, b] give indices 1, -1, 0, so the result is
         * c, b, a.
         */
        override fun compare(o1: Board, o2: Board): Int {
            return compareValues(
                viewModel.orderedBoardIds?.indexOf(o1.id) ?: -1,
                viewModel.orderedBoardIds?.indexOf(o2.id) ?: -1
            )
        }
    }

    companion object {
        fun newInstance() = BoardFragment()

        /**
         * Defined as an extension inside the companion, so it reaches the fragment's private
         * binding and viewModel.
         */
        private fun BoardFragment.showOptionsMenu() {
            val popupMenu = PopupMenu(requireContext(), binding.imgOptionMenu).apply {
                inflate(R.menu.menu_board_option)

                if (Build.VERSION.SDK_INT
                    >=
                    Build.VERSION_CODES.Q) {
                    // Icons are forced only on API 29 and above.
                    PopupMenuHelper.forceShowIcons(this)
                }

                gravity = Gravity.END
            }

            // Update a menu based on settings
            popupMenu.menu
                .findItem(
                    if (viewModel.localRepository.prefs.getBoolean("KEY_IS_GRID_VIEW", true)) {
                        R.id.actionViewGrid
                    } else {
                        R.id.actionViewList
                    }).isVisible = false

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.actionViewList, R.id.actionViewGrid -> {
                        // Stores the chosen mode, then rebuilds the layout manager, decoration and
                        // adapter to apply it.
                        viewModel.localRepository.prefs.edit()
                            .putBoolean("KEY_IS_GRID_VIEW", item.itemId == R.id.actionViewGrid)
                            .apply()
                        setupRecyclerView()
                        true
                    }
                    else -> BoardMenuListener(this).onMenuItemClick(item)
                }
            }
            popupMenu.show()
        }
    }
}
