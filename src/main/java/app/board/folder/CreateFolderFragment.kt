/*
 * Shows one text field for a folder title, in edit mode when a "product" argument is present and
 * in create mode when it is absent. newInstance packs the board id and optional product into the
 * arguments, and onViewCreated reads them back, prefills the field and wires the close, text-watch
 * and Done handlers. The watcher enables Done only when the text differs from the existing title
 * (edit) or is non-blank (create). Done builds an UpdateProductRequest and collects a view-model
 * flow in lifecycleScope. On edit success, the result goes out as the "edit_product" fragment
 * result and the screen pops back.
 */
package app.board.folder

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.hideKeyboard
import app.arch.flow.onClick
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.slideInFromTop
import app.models.Product
import request.UpdateProductRequest
import app.binding.FragmentCreateFolderBinding
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import app.auth.ViewBindings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ui.callbacks.BaseViewModel

class CreateFolderFragment : CreateFolderFragmentBase() {
    private val binding: FragmentCreateFolderBinding by ViewBindings.viewBinding(this, FragmentCreateFolderBinding::bind)
    private var product: Product? = null
    override val viewModel: CreateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // The delay and the keyboard calls run in lifecycleScope, so they are cancelled if the
            // view's owner is destroyed within the 200 ms.
            delay(200)
            activity?.focusAndShowKeyboard(binding.edtFolderName)
            activity?.attachKeyboardDismissDefault(binding.container)
        }

        // A null product selects create mode, and both the text watcher and the Done handler
        // branch on this field.
        product = arguments?.getParcelable("product")
        product?.let {
            binding.edtFolderName.setText(it.title)
        }

        binding.imgClose.onClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.slideInFromTop()
        }

        binding.edtFolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val currentText = binding.edtFolderName.text.toString()
                // For example, when editing "Trips", typing back to "Trips" disables Done and
                // "Trips 2" enables it. In create mode, "   " keeps Done disabled.
                val isChanged = if (product != null) {
                    currentText != product!!.title
                } else {
                    currentText.isNotBlank()
                }
                // Done and the host's unsaved flag use different rules. After restoring the
                // original title in edit mode, Done is disabled, but the host is still flagged as
                // unsaved because the text is non-blank.
                binding.tvDone.isEnabled = isChanged
                (activity as? BoardActivity)?.hasUnsavedChanges = currentText.isNotBlank()
            }
        })

        binding.tvDone.onClick {
            activity?.hideKeyboard(binding.root, null)
            val newTitle = binding.edtFolderName.text.toString()
            if (product != null) {
                // In edit mode a missing board id becomes an empty string and the call still runs,
                // unlike create mode, which skips the call.
                val boardId = arguments?.getString("board_id") ?: ""
                val request = UpdateProductRequest(
                    type = product?.type,
                    title = newTitle
                )
                viewModel.createContentWithPurchase(boardId, product?.id ?: "", request)
                    .onSuccess {
                        val bundle = Bundle().apply {
                            // The returned data is cast to Parcelable so it can travel in the
                            // result bundle under "product_update".
                            putParcelable("product_update", it.data as Parcelable?)
                        }
                        // The result is set before the back press, so the "edit_product" listener
                        // gets it as this fragment leaves.
                        setFragmentResult("edit_product", bundle)
                        activity?.hideKeyboard(binding.root, null)
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    .onError(UpdateProductError(this@CreateFolderFragment))
                    .launchIn(lifecycleScope)
            } else {
                // Without a board id, pressing Done in create mode only hides the keyboard.
                arguments?.getString("board_id")?.let { boardId ->
                    val createRequest = UpdateProductRequest(
                        type = "FOLDER",
                        title = newTitle
                    )
                    viewModel.createContent(boardId, createRequest)
                        .onSuccess(CreateProductSuccess(this@CreateFolderFragment))
                        .onError(CreateProductError(this@CreateFolderFragment))
                        .launchIn(lifecycleScope)
                }
            }
        }
    }

    companion object {
        /**
         * JvmOverloads also gives Java callers a one-argument form that leaves the product null.
         */
        @JvmOverloads
        fun newInstance(boardId: String?, product: Product? = null): CreateFolderFragment {
            return CreateFolderFragment().apply {
                arguments = Bundle().apply {
                    putString("board_id", boardId)
                    // A null product keeps the fragment in create mode.
                    putParcelable("product", product)
                }
            }
        }
    }
}
