/*
 * Hosts the page editor. It keeps one mutable list of page elements that the recycler adapter, the
 * drag and delete handlers and the element-editor results all change in place, and it hands that
 * list to the activity-scoped view model. On view creation it reads the page id and template flag
 * from the arguments, wires the click, drag and fragment-result handlers, and then loads either an
 * existing page's detail or the page templates. Edits are meant to end in commitPageElements,
 * which enables saving and marks the host activity as having unsaved changes.
 */
package app.pages.edit

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jalnerex.android.obrerel.R
import app.arch.flow.hide
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.arch.flow.setOnClick
import app.arch.flow.show
import app.models.Page
import app.models.PageElement
import app.binding.FragmentPageEditBinding
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import app.auth.viewBinding
import androidx.activity.result.contract.ActivityResultContracts

class PageEditFragment : PageEditFragmentBase() {
    val binding by viewBinding(FragmentPageEditBinding::bind)
    override val viewModel: PageEditViewModel by activityViewModels()
    /**
     * This is the single working list: the adapter is built on this instance, and bindPage and
     * other callers clear and refill it rather than reassigning it.
     */
    @JvmField val pageElements = arrayListOf<PageElement>()
    var pageId: String? = null
    /**
     * Defaults to a no-op, so it can be invoked before anything assigns it.
     */
    @JvmField var onCompleteCallback: () -> Unit = { }
    /**
     * Read by ImageOrVideoBundleFiller to choose between the "IMAGE" and "VIDEO" element type.
     */
    @JvmField var isImageElement = false
    var openFromTemplate = false

    @JvmField var page: Page? = null

    /** The element editor (CreatePageElementActivity): its result adds or replaces an element. */
    @JvmField val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.account.ActivityResultHandler(this, 1))
    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is started.
     */
    @JvmField val pickFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PageEditPaywallHandler(this))
    @JvmField val captureVideoLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), app.callbacks.ResultCallback<Uri?>(2, this))
    /**
     * The gate gets only a weak reference, so it does not keep the fragment alive.
     */
    @JvmField val premiumFeatureGate = premium.PremiumFeatureGate(WeakReference(this))


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The Elvis fallback covers a fragment created without arguments; getBoolean's default
        // covers a missing key.
        openFromTemplate =
            arguments?.getBoolean(
                "open_from_template",
                false,
            ) ?: false
        pageId = arguments?.getString("page_id")
        // Save starts enabled only for a page opened from a template; otherwise it waits for
        // commitPageElements.
        binding.tvSave.isEnabled = openFromTemplate
        binding.imgClose.setOnClick(PageEditFinishClick(this))
        binding.tvTitlePage.setOnClick(PageNameDialogOpener(this))
        binding.tvSave.setOnClick(PageSaveClick(this))
        // The create-page dialog reports through the child manager, but the content-board result
        // comes from the parent manager. All three listeners are bound to the view lifecycle, so
        // they are dropped when the view is destroyed.
        childFragmentManager.setFragmentResultListener(REQUEST_CREATE_PAGE_DIALOG, viewLifecycleOwner, PageEditLocaleHandler(this))
        parentFragmentManager.setFragmentResultListener(REQUEST_PAGE_CONTENT_BOARD_DIALOG, viewLifecycleOwner, PageElementsResultHandler(this))
        childFragmentManager.setFragmentResultListener("REQUEST_UPDATE_BUTTON_ELEMENT", viewLifecycleOwner, CopyResultListener(this))
        val adapter = PageElementAdapter(pageElements)
        // Each callback builds a fresh handler around this fragment on every call.
        adapter.onDeleteClick = { PageItemDeleteFunction(this).invoke(it) }
        adapter.onEditClick = { ElementEditClickRef(this).invoke(it) }
        binding.imgAddPageElement.setOnClick(ActionMenuOpener(this))
        adapter.onMoveItem = { from, to -> PageItemDragFunction(this).invoke(from, to) }
        // Attaching the adapter's touch helper to the recycler is what makes onMoveItem reachable
        // through drags.
        adapter.touchHelper.attachToRecyclerView(binding.recyclerviewPageElement)
        binding.recyclerviewPageElement.adapter = adapter

        // Handle the `page_id` in the arguments
        if (!arguments?.getString(
                "page_id",
            ).isNullOrEmpty() && !openFromTemplate
        ) {
            binding.grEmpty.hide()
            // The detail flow is wrapped first with the success handler and then with the error
            // handler. It is collected in the fragment's lifecycle scope, not the view's.
            onError(PageDetailRequestErrorHandler(this, null), onSuccess(PageDetailLoadedHandler(this, null), viewModel.getPageDetail(pageId))).launchIn(lifecycleScope)
        }

        // A template open skips the detail load even when a page id is present, because the branch
        // above requires openFromTemplate to be false.
        if (openFromTemplate) {
            viewModel.getPageTemplates().onSuccess { PageTemplateLoader(this).load(it) }.onError(TemplatesErrorHandler(this, null)).launchIn(lifecycleScope)
        }
    }

    /**
     * Callers mutate pageElements first and then call this to publish the list and flag the edit.
     */
    fun commitPageElements() {
        binding.tvSave.isEnabled = true
        (activity as? PageEditActivity)?.hasUnsavedChanges = true
        viewModel.pages.value = pageElements
    }


    private fun bindPage(page: Page) {
        pageElements.clear()
        // A page whose element list is null binds as an empty list.
        pageElements.addAll(page.pageElements.orEmpty())
        viewModel.pages.value = pageElements
        binding.tvTitlePage.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextDefault))
        updateEmptyState()
        binding.tvTitlePage.typeface = Typeface.DEFAULT_BOLD
        binding.tvTitlePage.text = page.title
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateEmptyState() {
        if (pageElements.isNotEmpty()) {
            binding.recyclerviewPageElement.show()
            binding.grEmpty.hide()
            binding.recyclerviewPageElement.adapter?.notifyDataSetChanged()
        } else {
            binding.recyclerviewPageElement.hide()
            binding.grEmpty.show()
        }
    }

    /** The working list as the element editor's result handler reads it. */
    val elements: ArrayList<PageElement> get() = pageElements

    /** After an element editor's result: the list was changed in place, so it is committed. */
    fun onElementsChanged() = commitPageElements()

    /** Extras of the element editor for a picked image or video: its type and the picked uri. */
    class ImageOrVideoBundleFiller(private val fragment: PageEditFragment, private val uri: Uri) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            // For example, with isImageElement true and a picked content uri, the bundle gets
            // "IMAGE" plus the uri's string form.
            bundle.putString("page_element_type", if (fragment.isImageElement) "IMAGE" else "VIDEO")
            bundle.putString("uri", uri.toString())
        }
    }

    companion object {
        /**
         * These argument keys must match the ones read in onViewCreated.
         */
        fun newInstance(pageId: String?, openFromTemplate: Boolean) = PageEditFragment().apply {
            arguments = Bundle().apply {
                putString("page_id", pageId)
                putBoolean("open_from_template", openFromTemplate)
            }
        }

        /**
         * Exposes the private bindPage to callers outside the class as a static Java method.
         */
        @JvmStatic
        fun bindPage(fragment: PageEditFragment, page: Page) = fragment.bindPage(page)

        const val REQUEST_CREATE_PAGE_DIALOG = "REQUEST_CREATE_PAGE_DIALOG"
        const val REQUEST_PAGE_CONTENT_BOARD_DIALOG = "REQUEST_PAGE_CONTENT_BOARD_DIALOG"
    }
}
