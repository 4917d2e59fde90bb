/*
 * Fragment screen for creating or editing a link product. It reads an optional existing product
 * from its arguments, fills the title and link fields from it, and enables the done button only
 * when the input is worth saving. Text watchers and a one-second debounced link stream call back
 * into the fragment, and a click on done goes to a submit handler. refreshDoneState also marks the
 * hosting BoardActivity as having unsaved changes whenever either field holds text.
 */
package createlink

import android.os.Bundle
import android.view.View

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import ui.callbacks.BaseViewModel

import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity

import app.binding.FragmentCreateLinkBinding

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.models.Product

import app.arch.flow.isValidUrl
import app.arch.flow.onClick
import app.arch.flow.slideInFromTop
import app.arch.flow.textChanges

import app.auth.viewBinding

class CreateLinkFragment : CreateLinkFragmentBase() {

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override val viewModel: CreateViewModel by viewModels()

    val binding by viewBinding(FragmentCreateLinkBinding::bind)
    var product: Product? = null

    var boardId: String? = null

    /** The YouTube thumbnail of the link typed, sent with the product. */
    var thumbnailUrl: String? = null

    companion object {
        /**
         * The "product" key is read back in onViewCreated and "type" is read in
         * CreateProductSuspend; a null board id or product is stored as null.
         */
        fun newInstance(type: String, boardId: String?, product: Product?): CreateLinkFragment {
            val fragment = CreateLinkFragment()
            fragment.arguments = Bundle().apply {
                putString("type", type)
                putString("board_id", boardId)
                putParcelable("product",product)
            }
            return fragment
        }

        @JvmStatic
        fun refreshDoneState(frag: CreateLinkFragment) {
            val binding = frag.binding
            val link = binding.edtLink.text.toString()
            val title = binding.edtTitle.text.toString()
            val old = frag.product

            // Editing needs a valid URL plus a change from the stored values: for a product titled
            // "A", entering a different valid link enables done, while restoring the old link and
            // title disables it again. Creating needs either a valid link or a non-blank title.
            val enabled = if (old != null) {
                val validLink = link.isValidUrl()
                if (validLink) (link != old.content || title != old.title) else false
            } else {
                link.isValidUrl() || !title.isBlank()
            }

            binding.tvDone.isEnabled = enabled

            (frag.activity as? BoardActivity)?.hasUnsavedChanges =
                title.isNotBlank() || link.isNotBlank()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            onCreateLinkSlideIn(this@CreateLinkFragment)
        }

        // The fields are filled before the text watchers are attached below, so these setText
        // calls do not reach those watchers.
        product = arguments?.getParcelable("product")
        product?.let {
            binding.edtTitle.setText(it.title)
            binding.edtLink.setText(it.link)
        }

        binding.apply {
            onClick(imgClose) {
                (activity as? ComponentActivity)?.also {
                    it.onBackPressedDispatcher.onBackPressed()
                }
                (activity as? FragmentActivity)?.slideInFromTop()
            }

            edtTitle.addTextChangedListener(TitleTextWatcher(this@CreateLinkFragment))

            edtLink.addTextChangedListener(DescriptionTextWatcher(this@CreateLinkFragment))

            // Update the preview once the link has stopped changing for a second
            edtLink.textChanges()
                .debounce(1000)
                .onEach {
                    linkPreviewUpdater(this@CreateLinkFragment,it)
                }
                .launchIn(lifecycleScope)

            onClick(tvDone,CreateLinkSubmitHandler(this@CreateLinkFragment))
        }
    }
}
