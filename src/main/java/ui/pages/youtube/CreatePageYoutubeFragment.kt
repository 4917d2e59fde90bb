/*
 * Lets the user enter or edit a YouTube link for a page element, shows a thumbnail preview of it,
 * and returns the element to the hosting activity as a result. Text in the link field is debounced
 * for one second, then a video id is extracted and turned into a thumbnail URL stored in linkUrl.
 * The Done button is enabled only when linkUrl is set, which updateDoneButton checks. Done either
 * copies the element passed in the arguments with the new link or builds a new YOUTUBE element,
 * sets it as an OK result and navigates back.
 */
package ui.pages.youtube

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.callbacks.BaseViewModel
import com.jalnerex.android.obrerel.R
import app.binding.FragmentCreatePageYoutubeBinding
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.auth.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.models.PageElement
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.extractYoutubeId
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.getScreenWidth
import app.arch.flow.hide
import app.arch.flow.hideKeyboard
import app.arch.flow.onClick
import app.arch.flow.setResultOk
import app.arch.flow.show
import app.arch.flow.textChangesFlow
import app.arch.flow.youtubeThumbnailUrl

class CreatePageYoutubeFragment : BaseVmFragment() {
    private val binding by viewBinding(FragmentCreatePageYoutubeBinding::bind)

    private var linkUrl: String? = null
    private var pageElement: PageElement? = null
    private val viewModel: CreatePageElementViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // The keyboard is shown after 500 ms inside lifecycleScope, so the call is cancelled
            // if the lifecycle ends before then.
            delay(500)
            activity?.focusAndShowKeyboard(binding.edtLink)
            activity?.attachKeyboardDismissDefault(binding.bottomLayout)
        }

        val pe = arguments?.getParcelable<PageElement>("page_element")
        pageElement = pe
        if (pe != null) {
            binding.edtLink.setText(pe.link)
            Glide.with(requireContext()).load(linkUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgPreview)
        }

        binding.imgClose.onClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.hideKeyboard()
        }

        binding.edtLink.addTextChangedListener(LinkTextWatcher(this))
        // Debounced link input drives the thumbnail preview
        binding.edtLink.textChangesFlow()
            .debounce(1000)
            .onEach {
                // A null emission is ignored, so the previous preview and linkUrl stay as they
                // were.
                if (it == null) return@onEach
                val link = extractYoutubeId(it.toString())
                // linkUrl is reset first, so a link with no extractable id leaves Done disabled.
                linkUrl = null
                if (link.isNullOrBlank()) {
                    binding.imgPreview.hide()
                    updateDoneButton()
                } else {
                    binding.imgPreview.show()
                    val space = requireContext().resources.getDimension(R.dimen.space_default)
                    // The preview width is the screen width minus the default spacing on both
                    // sides.
                    val screenWidth = requireContext().getScreenWidth() - (2 * space).toInt()
                    // 16:9 preview
                    val imageHeight = screenWidth * 18 / 32
                    binding.imgPreview.layoutParams.width = screenWidth
                    binding.imgPreview.layoutParams.height = imageHeight
                    // linkUrl must be set before updateDoneButton, because that check requires a
                    // non-empty linkUrl.
                    linkUrl = youtubeThumbnailUrl(link)
                    updateDoneButton()

                    Glide.with(requireContext())
                        .load(linkUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgPreview)
                }
            }.launchIn(lifecycleScope)

        binding.tvDone.onClick {
            val current = pageElement
            if (current != null) {
                // In edit mode only the link is replaced, and the element's other fields are kept.
                val updatedPe = current.copy(link = binding.edtLink.text.toString())
                activity?.setResultOk {
                    // The extra_edit_result flag appears only in edit results, so the receiver can
                    // tell an edit from a new element.
                    putBoolean("extra_edit_result", true)
                    putParcelable("page_element", updatedPe)
                }
            } else {
                val newPe = PageElement(
                    type = "YOUTUBE",
                    link = binding.edtLink.text.toString()
                )
                activity?.setResultOk {
                    putParcelable("page_element", newPe)
                }
            }

            (activity as? CreatePageElementActivity)?.hasUnsavedChanges = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * This returns the fragment-scoped CreatePageElementViewModel.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    fun updateDoneButton() {
        // Done requires non-blank text and a derived thumbnail URL, and the unsaved-changes flag
        // follows this same state.
        binding.tvDone.isEnabled = binding.edtLink.text.toString().isNotBlank() && linkUrl.isNullOrEmpty().not()
        (activity as? CreatePageElementActivity)?.hasUnsavedChanges = binding.tvDone.isEnabled
    }
}
