/*
 * Shows a scrolling list of pages and a row of page templates, and routes creation, editing and
 * deletion through activity-result launchers. requestPages pulls one page of results at a time
 * from the view model into the shared pages list, and each launcher callback changes that list and
 * notifies the adapter. updateEmptyState runs after list changes to switch between the empty
 * layout and the list, and to set whether the toolbar collapses. handleCreateClick decides between
 * the trial-expired screen and the editor.
 */
package app.blocks

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.hide
import app.arch.flow.launchSlideUp
import app.arch.flow.launchWithExtrasSlideUp
import app.arch.flow.onCommon
import app.arch.flow.onSuccess
import app.arch.flow.setOnClick
import app.arch.flow.show
import app.auth.viewBinding
import app.models.Page
import app.binding.FragmentPageBinding
import com.jalnerex.android.obrerel.ui.pages.PageViewModel
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.launchIn
import ui.callbacks.BaseViewModel

class PageFragment : PageFragmentBase() {

    val binding by viewBinding(FragmentPageBinding::bind)

    override val viewModel: PageViewModel by viewModels()

    /**
     * PageAdapter holds this same list, so every change to it must be followed by an adapter
     * notify call.
     */
    val pages = arrayListOf<Page>()

    val templates = arrayListOf<Page>()
    /**
     * One-based page index; the value 1 means the next response replaces the list instead of being
     * appended.
     */
    var currentPage = 1

    /**
     * Set only by requestPages, from the pagination block of the response.
     */
    var hasMorePages = false
    var searchQuery: String? = null

    @JvmField val createPageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The detail screen hands back the id of the page it deleted.
            // A missing extra leaves the list unchanged.
            val removeId = result.data?.getStringExtra(ObrerelConst.EXT_REMOVE_SHORTCUT)
            // indexOfFirst gives -1 when no page matches, so an unknown id changes nothing.
            val index = pages.indexOfFirst { it.id == removeId }
            if (index != -1) {
                pages.removeAt(index)
                binding.recyclerViewPage.adapter?.notifyItemRemoved(index)
                updateEmptyState()
            }
        }
    }

    /**
     * Any result code, including a cancel, reloads the list from the first page.
     */
    val editPageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        pages.clear()
        // The adapter is notified right after clearing, so it stays in step with the empty list
        // while the reload runs.
        binding.recyclerViewPage.adapter?.notifyDataSetChanged()
        currentPage = 1
        requestPages()
    }

    val trialExpiredLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only RESULT_OK starts the create check again; other result codes are ignored.
            Activity.RESULT_OK -> {
                handleCreateClick()
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewPage.adapter = PageAdapter(pages).apply {
            onItemClick = PageItemClickAdapter(this@PageFragment) as (Int) -> Unit
        }

        binding.recyclerviewTemplate.adapter = PageTemplateAdapter(templates).apply {
            onItemClick = TemplateItemClickHandler(this@PageFragment)
        }

        binding.btnNewBlank.setOnClick(NewBlankPageClick(this@PageFragment))

        binding.tvCreate.setOnClick(CreateTextClick(this@PageFragment))

        binding.imgCreate.setOnClick(CreateImageClick(this@PageFragment))

        binding.viewSearch.setOnClick(SearchClick(this@PageFragment))

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(binding))

        binding.recyclerViewPage.addOnScrollListener(BottomSheetScrollListener(this))

        binding.swipeRefreshLayout.setOnRefreshListener(PullRefreshListener(this))

        requestPages()

        // The templates flow is collected in the fragment's lifecycleScope, whereas requestPages
        // uses the view lifecycle's scope.
        viewModel.pageTemplates
            .onSuccess(PageTemplatesLoader(this, null))
            .onCommon(PageTemplatesRequestCoroutine(this, null))
            .launchIn(lifecycleScope)
    }

    fun updateEmptyState() {
        if (pages.isEmpty()) {
            binding.grEmpty.show()
            binding.grSearch.hide()
            binding.recyclerViewPage.hide()
        } else {
            binding.grEmpty.hide()
            binding.grSearch.show()
            binding.recyclerViewPage.show()
        }

        // Pull-to-refresh is turned off while the empty layout is visible.
        binding.swipeRefreshLayout.isEnabled = binding.grEmpty.visibility != View.VISIBLE

        val isNormalState = binding.grEmpty.visibility != View.VISIBLE
        val layoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams

        // With items, the toolbar scrolls away, collapses and snaps; when empty, flags 0 pin it
        // and alpha 0 hides it.
        if (isNormalState) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            binding.toolbar.alpha = 1f
        } else {
            layoutParams.scrollFlags = 0
            binding.toolbar.alpha = 0f
        }
        // The params are assigned back so the new scroll flags take effect.
        binding.collapsingToolbar.layoutParams = layoutParams
    }

    fun requestPages() {
        viewModel
            .getPages(currentPage)
            .onSuccess { result ->
                this.binding.swipeRefreshLayout.isRefreshing = false

                result.data?.let { response ->
                    val perPage = response.pagination?.perPage?.toInt()
                    val total = response.pagination?.total?.toInt()
                    val page = response.pagination?.page?.toInt()
                    // more pages remain while the current page is below the page count
                    if (perPage != null && total != null && page != null) {
                        // This is a ceiling division for the page count: total 45 and perPage 20
                        // give (45+19)/20 = 3 pages, so page 2 leaves more pages and page 3 does
                        // not.
                        hasMorePages = page < (total + perPage - 1) / perPage
                    }

                    // The first page replaces the list contents; later pages are appended.
                    when (currentPage) {
                        1 -> pages.clear()
                        else -> {}
                    }
                    pages.addAll(response.items.orEmpty())

                    binding.recyclerViewPage.adapter?.notifyDataSetChanged()
                }

                // Only a first-page load can change the list between empty and non-empty, so later
                // pages skip the empty-state check.
                if (currentPage == 1) {
                    updateEmptyState()
                }
            }
            .onCommon { error ->
                updateEmptyState()
                // updateEmptyState runs first, so a failed load with no items still shows the
                // empty layout behind the error.
                showError(error.message)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {

        /**
         * When no premium config is present, the limit falls back to 0, so the stored count always
         * reaches it. In that case only the paywall flag and the trial expiry decide which screen
         * opens.
         */
        fun PageFragment.handleCreateClick() {
            val limitCreatePage =
                configStore?.getPremiumConfig()?.limitCreatePage ?: 0
            val active = PaywallSettings.getInstance()?.active ?: false

            if (viewModel.localRepository.preferences.getInt(
                    "KEY_NUMBER_CREATE_PAGE", 0
                ) >= limitCreatePage
                && !active && viewModel.localRepository.isTrialExpired()
            ) {
                // The trial-expired screen opens only when the limit is reached, the paywall is
                // not active and the trial has expired. Its OK result calls this method again.
                trialExpiredLauncher.launchSlideUp(requireActivity(), TrialExpiredActivity::class.java)
            } else {
                // The editor's result goes to editPageLauncher, which reloads the list.
                editPageLauncher.launchWithExtrasSlideUp(
                    requireActivity(), PageEditActivity::class.java, OpenFromCreateExtras
                )
            }
        }
    }
}
