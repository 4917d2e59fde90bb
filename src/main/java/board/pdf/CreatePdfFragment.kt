/*
 * Shows a PDF in a PdfRendererView next to an editable title, either to create a new PDF item from
 * a local file or to rename an existing product's PDF. newInstance packs "uri", "board_id" and
 * "product" into the arguments, and onViewCreated reads them back. When a product is present, the
 * PDF loads from the product's link, and Done sends an update whose result is posted under
 * "edit_product". Otherwise the uri is resolved to a local file, which is previewed, and Done
 * uploads it as multipart. updateSaveButton decides from the same two fields whether Done is
 * enabled.
 */
package board.pdf

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.fileMimeType
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.hideKeyboard
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.setOnSafeClick
import app.binding.FragmentCreatePdfBinding
import app.models.Product
import request.UpdateProductRequest
import app.player.UriPathUtils
import app.auth.viewBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.rajat.pdfviewer.PdfRendererView
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import ui.callbacks.BaseViewModel

class CreatePdfFragment : CreatePdfFragmentBase() {
    val binding by viewBinding(FragmentCreatePdfBinding::bind)
    override val viewModel: CreateViewModel by viewModels()

    /**
     * Read once from the arguments. A non-null product selects edit mode, which takes precedence
     * over fileUri both here and in updateSaveButton.
     */
    private var product: Product? = null
    private var fileUri: Uri? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val pdfBinding = binding
        lifecycleScope.launch {
            // Focusing the title and showing the keyboard wait 200 ms, so they happen after this
            // method has returned.
            delay(200)
            activity?.attachKeyboardDismissDefault(pdfBinding.bottomLayout)
            activity?.focusAndShowKeyboard(binding.edtTitle)
        }

        fileUri = arguments?.getParcelable("uri")
        product = arguments?.getParcelable("product")

        // Create mode previews the local copy. If the uri cannot be resolved to a path, nothing is
        // shown and the title stays empty.
        fileUri?.let { uri ->
            val localPath = UriPathUtils.getPath(requireContext(), uri)

            localPath?.let { it ->
                val file = File(it)
                binding.pdfView.initWithFile(file)

                val fileName = file.name
                // For example, "report.pdf" becomes "report". replace removes every ".pdf" in the
                // name, so "a.pdf.pdf" becomes "a". endsWith is case-sensitive, so "report.PDF" is
                // kept as it is.
                val title =
                    if (fileName.endsWith(".pdf")) {
                        fileName.replace(".pdf", "")
                    } else {
                        file.name
                    }
                binding.edtTitle.setText(title)
            }
        }

        product?.let {
            binding.edtTitle.setText(it.title.toString())
            // Open the product's PDF from its link
            binding.pdfView.initWithUrl(it.link ?: "")
            // The activity's loading indicator is shown while the remote PDF loads and hidden on
            // success or on error. On error the message is also shown. Progress and page changes
            // are ignored.
            binding.pdfView.setStatusListener(
                object : PdfRendererView.StatusCallBack {
                    override fun onPdfLoadStart() {
                        (activity as? BaseActivity)?.showLoading(true)
                    }

                    override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {
                    }

                    override fun onPdfLoadSuccess(absolutePath: String) {
                        (activity as? BaseActivity)?.showLoading(false)
                    }

                    override fun onPageChanged(currentPage: Int, totalPage: Int) {
                    }

                    override fun onError(error: Throwable) {
                        (activity as? BaseActivity)?.showLoading(false)
                        showError(error.message)
                    }
                },
            )
        }

        // Runs after the setText calls above, so the initial enabled state reflects the prefilled
        // title.
        updateSaveButton()

        binding.imgClose.setOnSafeClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.tvDone.setOnSafeClick {
            val title = binding.edtTitle.text.toString()
            if (product != null) {
                product?.let { product ->
                    val boardId = arguments?.getString("board_id") ?: ""
                    // Type and content are the product's current values, so the title is the only
                    // field this request changes.
                    val config =
                        UpdateProductRequest(
                            type = "PDF",
                            content = product.link,
                            title = title,
                        )
                    viewModel
                        .createContentWithPurchase(boardId, product.id ?: "", config)
                        .onSuccess(
                            { response ->
                                viewModel.incrementCreateCount()
                                // The updated product from the response goes to the caller through
                                // the "edit_product" fragment result before the screen is closed.
                                val bundle =
                                    Bundle().apply {
                                        putParcelable("product_update", response.data)
                                    }
                                this@CreatePdfFragment.setFragmentResult("edit_product", bundle)
                                activity?.hideKeyboard(binding.root)
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            },
                        ).onError(errorCallback = UpdateProductErrorCoroutine(this))
                        .launchIn(lifecycleScope)
                }
            } else {
                // The path is resolved again from the uri. If it is null, tapping Done does
                // nothing and shows nothing.
                fileUri?.let { uri ->
                    val filePath = UriPathUtils.getPath(this@CreatePdfFragment.requireContext(), uri)

                    val file =
                        if (filePath != null) {
                            File(filePath)
                        } else {
                            null
                        }

                    if (file != null) {
                        // The MIME type comes from fileMimeType. The form field is named "file"
                        // and carries the file's own name.
                        val requestFile = file.asRequestBody(fileMimeType(file).toMediaType())
                        val filePart =
                            MultipartBody.Part.createFormData("file", file.name, requestFile)

                        (activity as? BaseActivity)?.showLoading(true)
                        // Loading is shown before the upload starts. Success is handled by
                        // UploadCoroutine wrapping CreateProductLambda, and failure by
                        // UploadFinishCoroutine.
                        viewModel
                            .uploadFile(filePart)
                            .onSuccess(UploadCoroutine(CreateProductLambda(this@CreatePdfFragment), null))
                            .onError(errorCallback = UploadFinishCoroutine(this@CreatePdfFragment))
                            .launchIn(lifecycleScope)
                    }
                }
            }
        }

        // Attached last, so the setText calls earlier in this method do not reach this watcher.
        binding.edtTitle.addTextChangedListener(FieldTextWatcher(this))
    }

    /**
     * In edit mode, Done and the activity's unsaved flag are true only when the title differs from
     * the product's title. With a product titled "Guide", the text "Guide" disables Done and
     * "Guide 2" enables it. In create mode both depend only on whether a uri was given, even if
     * the title is empty.
     */
    fun updateSaveButton() {
        val title = binding.edtTitle.text.toString()
        if (product != null) {
            product?.let {
                binding.tvDone.isEnabled = title != it.title
                (activity as? BoardActivity)?.hasUnsavedChanges = title != it.title
            }
        } else {
            binding.tvDone.isEnabled = fileUri != null
            (activity as? BoardActivity)?.hasUnsavedChanges = fileUri != null
        }
    }

    companion object {
        /**
         * Uses the argument keys that onViewCreated and the Done handler read. Leaving product
         * null selects create mode.
         */
        fun newInstance(
            uri: Uri?,
            boardId: String?,
            product: Product? = null,
        ): CreatePdfFragment =
            CreatePdfFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable("uri", uri)
                        putString("board_id", boardId)
                        putParcelable("product", product)
                    }
            }
    }

    /**
     * Gives the base class the same CreateViewModel instance this fragment uses.
     */
    override val baseViewModel: BaseViewModel
        get() = viewModel
}
