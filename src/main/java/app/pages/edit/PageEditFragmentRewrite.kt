/*
 * Wires the page editor screen: toolbar taps open dialogs through the parent fragment manager, and
 * fragment-result listeners keyed by request strings take their answers. A pick from the add menu
 * starts a content launcher inside requestActivityResult, and every launcher result goes through
 * the PremiumFeatureGate's handleActivityResult before CreatePageContentDialog opens with a bundle
 * holding the element type and uri. The pageElements list is shared state: the adapter's edit,
 * delete and move callbacks and the button-update listener change it, then call
 * commitPageElements. At view creation both the page detail and the page templates are loaded in
 * lifecycleScope; a success goes to bindPage, and an error posts the page id result and finishes
 * the activity.
 */
package app.pages.edit

// The hand-written second generation of the page editor's wiring (launchers, listeners and loading
// through CreatePageContentDialog, ActionMenuDialog, CreatePageNameDialog and ButtonElementDialog,
// which stand nowhere). PageEditFragment is wired through the decompiled pieces of this package
// instead; these lines stay here, off the build (tools/left-out.txt).
import android.os.Bundle
import android.view.View
import com.jalnerex.android.obrerel.app.contracts.AnalyticsAction
import com.jalnerex.android.obrerel.app.contracts.PickContentAction
import com.jalnerex.android.obrerel.app.premium.PremiumFeatureGate
import ui.callbacks.BaseViewModel

class PageEditFragmentRewrite : PageEditFragmentBase() {
    /**
     * The gate holds this fragment through a WeakReference; each launcher hands it the raw result
     * together with a block that takes the picked uri.
     */
    private val activityResultHelper = PremiumFeatureGate(WeakReference(this))
    /**
     * The launchers are registered in property initializers because registerForActivityResult has
     * to be called while the fragment is being created, not from a click.
     */
    private val pickImageLauncher =
        registerForActivityResult(PickContentAction()) {
            activityResultHelper.handleActivityResult(it) { uri ->
                CreatePageContentDialog(parentFragmentManager).show(
                    CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                    {
                        // The type depends on isImageElement, which the edit callback sets to true
                        // for an IMAGE element; while it is false, a picked image is tagged VIDEO.
                        putString(
                            "page_element_type",
                            if (isImageElement) "IMAGE" else "VIDEO"
                        )
                        putString("uri", uri.toString())
                    }
                )
            }
        }
    private val pickFileLauncher =
        registerForActivityResult(PickContentAction()) {
            activityResultHelper.handleActivityResult(it) { uri ->
                CreatePageContentDialog(parentFragmentManager).show(
                    CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                    {
                        putString("page_element_type", "FILE")
                        putString("uri", uri.toString())
                    }
                )
            }
        }

    /**
     * Launched with null input from the camera choice; its result is tagged VIDEO.
     */
    private val captureVideoLauncher =
        registerForActivityResult(AnalyticsAction()) { result ->
            activityResultHelper.handleActivityResult(result) { uri ->
                CreatePageContentDialog(parentFragmentManager).show(
                    CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                    {
                        putString("page_element_type", "VIDEO")
                        putString("uri", uri.toString())
                    }
                )
            }
        }
    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClick {
            activity?.finish()
        }
        binding.tvTitlePage.setOnClick {
            // The chosen name comes back through the REQUEST_CREATE_PAGE_DIALOG listener below.
            CreatePageNameDialog(parentFragmentManager).show(REQUEST_CREATE_PAGE_DIALOG)
        }
        binding.tvSave.setOnClick {
            viewModel.updateCurrentPageTitle(binding.tvTitlePage.text.toString())
        }
        binding.imgAddPageElement.setOnClick {
            ActionMenuDialog(parentFragmentManager).show(REQUEST_PAGE_CONTENT_BOARD_DIALOG)
        }
        // Because these listeners are tied to viewLifecycleOwner, they stop when the view is
        // destroyed and are registered again on the next onViewCreated.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_CREATE_PAGE_DIALOG,
            viewLifecycleOwner,
        ) { _, bundle ->
            bundle.getString(CreatePageNameDialog.KEY_LOCALE)?.let {
                // Runs only when the bundle holds a name. The close button is shown, the view
                // model takes the title, and the label is restyled to the default colour in bold.
                binding.imgClose.isVisible = true
                viewModel.updateCurrentPageTitle(it)
                binding.tvTitlePage.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextDefault))
                binding.tvTitlePage.typeface = Typeface.DEFAULT_BOLD
                binding.tvTitlePage.text = it
            }
        }
        parentFragmentManager.setFragmentResultListener(
            REQUEST_PAGE_CONTENT_BOARD_DIALOG,
            viewLifecycleOwner,
        ) { _, bundle ->
            when(bundle.getString(ActionMenuDialog.KEY_ACTION)) {
                // Image picks run inside requestActivityResult with code 0 and the other picks
                // with code 3; the launcher starts from inside that block.
                ActionMenuDialog.ActionType.IMAGE -> {
                    requestActivityResult(0) {
                        pickImageLauncher.launch("image/*")
                    }
                }
                ActionMenuDialog.ActionType.VIDEO -> {
                    showDraftActionSheet(
                        onPickDevice = {
                            requestActivityResult(3) {
                                pickFileLauncher.launch("*/*")
                            }
                        },
                        onPickCamera = {
                            requestActivityResult(3) {
                                captureVideoLauncher.launch(null)
                            }
                        }
                    )
                }
                // Text needs no launcher, so the content dialog opens at once with a
                // TypeBundleFiller for "TEXT".
                ActionMenuDialog.ActionType.TEXT -> {
                    CreatePageContentDialog(parentFragmentManager).show(
                        CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                        TypeBundleFiller("TEXT")
                    )
                }
                ActionMenuDialog.ActionType.FILE -> {
                    requestActivityResult(3) {
                        pickFileLauncher.launch("*/*")
                    }
                }
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_UPDATE_BUTTON_ELEMENT",
            viewLifecycleOwner,
        ) { _, bundle ->
            val position = bundle.getInt("BUTTON_ELEMENT_POSITION", -1)
            // A position of -1 is the default when the bundle has no position, and then nothing
            // changes. Only a BUTTON element is updated, and a missing label or value keeps the
            // old one. For example, a bundle holding only label "Buy" changes the label, keeps the
            // value, and then commits.
            if (position != -1) {
                pageElements[position].apply {
                    if (pageElements[position].type == "BUTTON") {
                        val pageItem =
                            pageElements[position].apply {
                                label = bundle.getString("label") ?: this.label
                                value = bundle.getString("value") ?: this.value
                            }
                        pageElements[position] = pageItem
                        commitPageElements()
                    }
                }
            }
        }
        val adapter =
            PageElementAdapter(pageElements).apply {
                // The callback gets the element's index in pageElements and branches on its type.
                onEditClick = {
                    when (pageElements[it].type) {
                        PageElement.IMAGE -> {
                            // Setting the flag here makes the image launcher's next result carry
                            // the IMAGE type.
                            isImageElement = true
                            CreatePageContentDialog(parentFragmentManager).show(
                                CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                                { putString("page_element_type", "IMAGE") }
                            )
                        }

                        PageElement.VIDEO -> {
                            // The stored video content is parsed into a Uri and passed back as a
                            // string with the VIDEO type.
                            val uri = Uri.parse(pageElements[it].content)

                            CreatePageContentDialog(parentFragmentManager).show(
                                CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                                {
                                    putString("page_element_type", "VIDEO")
                                    putString("uri", uri.toString())
                                }
                            )
                        }

                        // Both text kinds pass the element's current content along with its type.
                        PageElement.TEXT_BOARD -> {
                            CreatePageContentDialog(parentFragmentManager).show(
                                CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                                {
                                    putString("page_element_type", PageElement.TEXT_BOARD)
                                    putString("content", pageElements[it].content)
                                }
                            )
                        }

                        PageElement.TEXT_BODY -> {
                            CreatePageContentDialog(parentFragmentManager).show(
                                CreatePageContentDialog.Companion.REQUEST_PAGE_CONTENT_DIALOG,
                                {
                                    putString("page_element_type", PageElement.TEXT_BODY)
                                    putString("content", pageElements[it].content)
                                }
                            )
                        }

                        "BUTTON" -> {
                            // A button element opens ButtonElementDialog with its index under
                            // KEY_BUTTON_POSITION.
                            ButtonElementDialog(parentFragmentManager).show(
                                key = ButtonElementDialog.REQUEST_BUTTON_ELEMENT_DIALOG,
                                arguments = {
                                    putInt(
                                        ButtonElementDialog.KEY_BUTTON_POSITION,
                                        it
                                    )
                                }
                            )
                        }

                        else -> {}
                    }
                }
                // Removes the element at the tapped index, then commits the shortened list.
                onDeleteClick = {
                    pageElements.removeAt(it).apply {
                        commitPageElements()
                    }
                }
                // Both indices must lie inside the list, or the list stays unchanged;
                // commitPageElements runs either way. For example, with [A, B, C] and a move from
                // 0 to 2, removeAt(0) leaves [B, C], and add(2, A) gives [B, C, A].
                onMoveItem = { from, to ->
                    if (from >= 0 && to >= 0 && from < pageElements.size && to < pageElements.size) {
                        pageElements.add(to, pageElements.removeAt(from))
                    }
                    commitPageElements()
                }
            }
        // The adapter's itemTouchHelper is attached to the same RecyclerView that shows the
        // elements, before the adapter is set on it.
        adapter.itemTouchHelper.attachToRecyclerView(binding.recyclerviewPageElement)
        binding.recyclerviewPageElement.adapter = adapter
            // The page id is read from the "page_id" argument and passed on as it is, including
            // null when it is absent.
            viewModel.getPageDetail(arguments?.getString("page_id"))
                .onSuccess {
                    bindPage(it)
                }.onError {
                    // On failure the parent receives REQUEST_CREATE_PAGE_RESULT with the current
                    // pageId under KEY_PAGE_ID, and then the activity finishes.
                    parentFragmentManager
                        .setFragmentResult(
                            REQUEST_CREATE_PAGE_RESULT,
                            Bundle().apply { putString(KEY_PAGE_ID, pageId) },
                        )
                    activity?.finish()
                }.launchIn(lifecycleScope)
            // Both loads are launched in lifecycleScope without waiting for each other, so either
            // success can reach bindPage first.
            viewModel.getPageTemplates().onSuccess {
                bindPage(it)
            }.onError { message ->
                parentFragmentManager
                    .setFragmentResult(
                        REQUEST_CREATE_PAGE_RESULT,
                        Bundle().apply { putString(KEY_PAGE_ID, pageId) },
                    )
                // A template error is handled the same way as a detail error: the page id result
                // is posted, then the activity finishes.
                activity?.finish()
            }.launchIn(lifecycleScope)
    }
}
