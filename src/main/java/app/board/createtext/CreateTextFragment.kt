/*
 * Lets the user create a text item on a board, or edit an existing one, through a title field and
 * a content field. newInstance puts a board id and an optional product into the arguments, and
 * onViewCreated reads them back. Text watchers on both fields lead to updateDoneState, which
 * enables Done and sets the host BoardActivity's unsaved flag. Done sends an update through
 * createContentWithPurchase when a product was passed, or a "TEXT" request through createContent
 * when it was not.
 */
package app.board.createtext

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.callbacks.BaseViewModel
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.hideKeyboard
import app.arch.flow.onClick
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.slideInFromTop
import app.auth.viewBinding
import app.models.Product
import request.UpdateProductRequest
import app.binding.FragmentCreateTextBinding
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class CreateTextFragment : CreateTextFragmentBase() {
    private val binding by viewBinding(FragmentCreateTextBinding::bind)
    /**
     * The viewModels delegate is kept in a public field, and the viewModel override below reads
     * through this same delegate.
     */
    @JvmField val viewModelDelegate = viewModels<CreateViewModel>()
    override val viewModel by viewModelDelegate
    var product: Product? = null

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Edit mode enables Done only while a field differs from the product. For example, changing
     * title "A" to "AB" enables it, and changing it back disables it. Create mode enables Done
     * when either field has non-blank text.
     */
    fun updateDoneState() {
        val firstText = binding.edtContent.text.toString()
        val secondText = binding.edtTitle.text.toString()

        // Check if we have changed anything by comparing current values with original values.
         val hasContentChanges = product?.let { originalProduct ->
            firstText != originalProduct.content ||
                    secondText != originalProduct.title
        } ?: run {
            // If product is null (new product creation), check if any field has content
            firstText.isNotBlank() || secondText.isNotBlank()
        }
        // Update the Done button enabled state
        binding.tvDone.isEnabled = hasContentChanges
        
        // Update board activity state when content changes
        val boardActivity = activity as? BoardActivity
        // The unsaved flag depends only on whether a field is non-blank, not on changes. An edit
        // with untouched, non-blank fields still sets it to true.
        if (secondText.isNotBlank() || firstText.isNotBlank()) {
            boardActivity?.hasUnsavedChanges = true
        } else {
            boardActivity?.hasUnsavedChanges = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Waits 200 ms inside lifecycleScope before it focuses the title and attaches the
            // keyboard dismiss handler.
            delay(200)
            // Focus and show keyboard
            activity?.focusAndShowKeyboard(binding.edtTitle)
            // Attach keyboard dismiss handler to viewRoot
            activity?.attachKeyboardDismissDefault(binding.viewRoot)
        }

        // The fields are filled before the watchers are attached further down, so these setText
        // calls do not run updateDoneState.
        product = arguments?.getParcelable("product")
        product?.apply {
            binding.edtTitle.setText(title)
            binding.edtContent.setText(content)
        }
        // Close fragment on button click
        binding.imgClose.onClick {
            // Closing dispatches a back press and then runs the slideInFromTop transition.
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.slideInFromTop()
        }

        binding.edtTitle.addTextChangedListener(
            CreateTextWatcher(this@CreateTextFragment)
        )

        binding.edtContent.addTextChangedListener(
            CreateTextWatcherAlt(this@CreateTextFragment)
        )

        binding.tvDone.onClick {
            // Hide keyboard
            activity?.hideKeyboard(binding.viewRoot, null)
            // Create product in open board:
            val second = binding.edtTitle.text.toString()
            val first = binding.edtContent.text.toString()
            // A non-null product means edit mode. A missing board_id or product id is sent as an
            // empty string.
            product?.let { product ->
                val boardId = arguments?.getString("board_id") ?: ""
                val updateRequest = UpdateProductRequest(
                    type = product.type,
                    content = first,
                    title = second
                )

                val flow = viewModel
                    .createContentWithPurchase(boardId, product.id ?: "", updateRequest)

                flow.onSuccess { result ->
                    val resultBundle = Bundle().apply {
                        // result.data is cast to Parcelable, so the success payload has to
                        // implement it for this bundle to be built.
                        putParcelable("product_update", result.data as Parcelable)
                    }
                    // The result is published under "edit_product" before the back press closes
                    // the fragment.
                    setFragmentResult("edit_product", resultBundle)

                    // Hide keyboard
                    activity?.hideKeyboard(binding.root, null)


                    // Close fragment
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }.onError(
                    errorCallback = UpdateProductErrorHandler(this@CreateTextFragment)
                )
                    .launchIn(lifecycleScope)

            } ?: run {
                // Create mode runs only when board_id is present. Without it, Done only hides the
                // keyboard.
                arguments?.getString("board_id")?.let { boardId ->
                    val updateRequest = UpdateProductRequest(
                        type = "TEXT",
                        content = first,
                        title = second
                    )
                    viewModel.createContent(boardId, updateRequest)
                        .onSuccess(CreateProductSuccessHandler(this@CreateTextFragment))
                        .onError(CreateProductErrorHandler(this@CreateTextFragment))
                        .launchIn(lifecycleScope)
                }
            }
        }
    }

    /**
     * Holds the static entry point to updateDoneState and the factory that builds a fragment with
     * its arguments.
     */
    companion object {
        /** The watchers' form of [updateDoneState]. */
        @JvmStatic
        fun updateDoneState(fragment: CreateTextFragment) = fragment.updateDoneState()

        /**
         * Both values are stored even when null. A null product makes the fragment open in create
         * mode.
         */
        fun newInstance(boardId: String?, product: Product?): CreateTextFragment {
            val fragment = CreateTextFragment()
            val args = Bundle()
            args.putString("board_id", boardId)
            args.putParcelable("product", product)
            fragment.arguments = args
            return fragment
        }
    }
}
