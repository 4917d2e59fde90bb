/*
 * Shows one page's elements in a list, in a normal mode or a template-preview mode chosen by the
 * fragment arguments. onViewCreated reads the id and mode, wires the header buttons and attaches
 * an adapter over the shared pageElements list. It then loads either the templates or the page
 * detail through the view model. A loaded page goes through applyPageDetail, which stores it,
 * fills the titles and refills pageElements in place. Coming back from the edit screen with
 * RESULT_OK loads the detail again.
 */
package com.jalnerex.android.obrerel.ui.pages.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalnerex.android.obrerel.R
import app.binding.FragmentPageDetailBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import app.arch.flow.ClickWith
import app.arch.flow.hide
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.arch.flow.show
import kotlinx.coroutines.flow.launchIn
import app.models.Page
import app.models.PageElement
import app.pagedetail.PageDetailFragmentBase
import app.pagedetail.PageElementAdapter
import app.pagedetail.ItemClickHandler
import app.pagedetail.GetTemplatesContinuation
import app.pagedetail.OpenTemplatePageHandler
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity
import app.auth.viewBinding
import ui.callbacks.BaseViewModel

class PageDetailFragment : PageDetailFragmentBase() {

    var pageId: String? = null
    /**
     * Read once from the "open_from_template" argument; it picks the header icons, the visible
     * buttons, the top title and the extra sent to the edit screen.
     */
    private var openFromTemplate: Boolean = false
    /**
     * Stays null until the first load succeeds, so editing before then sends a null page and a
     * null slug.
     */
    @JvmField var pageDetail: Page? = null

    private val binding by viewBinding(FragmentPageDetailBinding::bind)
    override val viewModel: PageDetailViewModel by viewModels()

    /**
     * The adapter holds this same list, so it must be changed in place, never reassigned.
     */
    @JvmField val pageElements = arrayListOf<PageElement>()
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches STARTED.
     */
    val editResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { resultActivity ->
        when (resultActivity.resultCode) {
            Activity.RESULT_OK -> {
                // A successful edit may have changed the page, so the detail is fetched and
                // applied again; any other result code changes nothing.
                requestPageDetail()
            }
        }
    }

    val moreResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { resultActivity ->
        when (resultActivity.resultCode) {
            Activity.RESULT_OK -> {
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle gives a null id and a false template flag.
        pageId = arguments?.getString("page_id")
        openFromTemplate = arguments?.getBoolean("open_from_template", false) ?: false

        binding.apply {
            imgBack.ClickWith {
                activity?.apply {
                    onBackPressed()
                }
            }

            imgEdit.ClickWith {
                val intent = Intent(
                    context,
                    PageEditActivity::class.java
                )
                // btnEditPage sends the same four extras, so any change to them must be made in
                // both places.
                intent.putExtra(Constants.Key.PAGE_OF_PAGEELEMENT, pageDetail as Parcelable?)
                intent.putExtra(Constants.Key.PAGE_ID, pageId)
                intent.putExtra(Constants.Key.PAGE_SLUG, pageDetail?.slug)
                intent.putExtra(Constants.Key.OPEN_FROM_TEMPLATE, openFromTemplate)
                editResultLauncher.launch(intent)
            }

            imgMore.ClickWith {
                context?.showBottomActionPageDetailDialog(this@PageDetailFragment)
            }

            btnEditPage.ClickWith {
                val intent = Intent(
                    context,
                    PageEditActivity::class.java
                )
                intent.putExtra(Constants.Key.PAGE_OF_PAGEELEMENT, pageDetail as Parcelable?)
                intent.putExtra(Constants.Key.PAGE_ID, pageId)
                intent.putExtra(Constants.Key.PAGE_SLUG, pageDetail?.slug)
                intent.putExtra(Constants.Key.OPEN_FROM_TEMPLATE, openFromTemplate)
                editResultLauncher.launch(intent)
            }

            bthUseTemplate.ClickWith {
                OpenTemplatePageHandler(this@PageDetailFragment).invoke(it)
            }
        }

        val pageAdapter = PageElementAdapter(pageElements)
        pageAdapter.onItemClick = ItemClickHandler(this) as (Int) -> Unit
        binding.recyclerviewPageElement.adapter = pageAdapter


        //region show it was template
        if (openFromTemplate) {
            // Template mode swaps in the close icon and hides edit and more; the other branch sets
            // each of these views back.
            binding.groupUseTemplate.show()
            binding.imgBack.setImageResource(R.drawable.ic_close_default)

            binding.imgEdit.hide()
            binding.imgMore.hide()
        } else {
            binding.groupUseTemplate.hide()
            binding.imgBack.setImageResource(R.drawable.ic_back_default)

            binding.imgEdit.show()
            binding.imgMore.show()
        }
        //endregion

        if (openFromTemplate) {
            // In template mode the page detail is not requested here; the whole templates result
            // goes to GetTemplatesContinuation.
            viewModel.getTemplates()
                .onSuccess { res ->
                    GetTemplatesContinuation(this@PageDetailFragment).invoke(res)
                }
                .onError { error ->
                    val currentActivity = activity
                    // Errors appear only as a toast when the host is a BaseActivity; under any
                    // other host they are dropped.
                    if (currentActivity is BaseActivity) {
                        currentActivity.showToast(error.message)
                    }
                }
                .launchIn(lifecycleScope)
        } else {
            requestPageDetail()
        }


    }

    fun requestPageDetail() {
        // Reads the id from the arguments again, not from the pageId field. A response with null
        // data is ignored and the screen stays as it was.
        viewModel.getPageDetail(
            pageId = this.arguments?.getString("page_id")
        )
            .onSuccess { pageDetail ->
                pageDetail.data?.let { applyPageDetail(it) }
            }
            .onError { error ->
                val currentActivity = activity
                if (currentActivity is BaseActivity) {
                    currentActivity.showToast(error.message)
                }
            }
            .launchIn(lifecycleScope)
    }

    fun applyPageDetail(pageDetail: Page) {
        this.pageDetail = pageDetail
        binding.apply {
            tvTitlePage.text = if (openFromTemplate) {
                getString(R.string.template_preview)
            } else {
                pageDetail.title
            }
            tvTitleUseTemplate.text = pageDetail.title
        }

        // keep the previous list when the page has no elements
        if (!pageDetail.pageElements.isNullOrEmpty()) {
            pageElements.clear()
            pageElements.addAll(pageDetail.pageElements)
        }
        binding.apply {
            // Together with the refill rule, null elements leave the old items visible. An empty
            // list keeps the old items but shows grEmpty instead. For example, after a page with 3
            // elements, a reload with an empty list shows grEmpty while pageElements still holds
            // 3.
            if (pageDetail.pageElements != null && pageDetail.pageElements.isEmpty()) {
                grEmpty.show()
                recyclerviewPageElement.hide()
            } else {
                grEmpty.hide()
                recyclerviewPageElement.show()
            }
        }
        // A full refresh, because the whole list may have been replaced.
        binding.recyclerviewPageElement.adapter?.notifyDataSetChanged()
    }

    companion object
}
