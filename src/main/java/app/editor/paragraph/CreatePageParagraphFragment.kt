/*
 * Lets the user write a new paragraph or edit an existing page element's text. A "page_element"
 * argument selects edit mode and pre-fills the text field. Done returns an OK result holding
 * either the edited copy or a new "PARAGRAPH" element, then closes through back navigation.
 * Keyboard focus is deferred by half a second.
 */
package app.editor.paragraph

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.ViewUtils
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.setResultOk
import app.auth.viewBinding
import app.editor.paragraph.CreatePageParagraphFragmentBase as BaseFragment
import app.models.PageElement
import app.binding.FragmentCreatePageParagraphBinding
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreatePageParagraphFragment : BaseFragment() {

    val binding: FragmentCreatePageParagraphBinding by viewBinding(FragmentCreatePageParagraphBinding::bind)
    override val viewModel: CreatePageElementViewModel by viewModels()

    private var pageElement: PageElement? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.setClickListener(binding.imgClose) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        ViewUtils.setClickListener(binding.tvDone) {
            (activity as? CreatePageElementActivity)?.hasUnsavedChanges = false

            // Update the element being edited, or return a new paragraph element
            if (pageElement != null) {
                // copy keeps every other field of the loaded element and replaces only its
                // content.
                val current = requireNotNull(pageElement).copy(content = binding.edtContent.text.toString())

                activity?.setResultOk {
                    // Only edits carry this flag, so the receiver can tell an updated element from
                    // a new one.
                    putBoolean("extra_edit_result", true)
                    putParcelable("page_element", current)
                }
                activity?.onBackPressedDispatcher?.onBackPressed()
            } else {

                val requestBody = PageElement(
                    content = binding.edtContent.text.toString(),
                    type = "PARAGRAPH"
                )

                activity?.setResultOk {
                    putParcelable("page_element", requestBody)
                }

                activity?.onBackPressedDispatcher?.onBackPressed()
            }

        }

        binding.edtContent.addTextChangedListener(ContentTextWatcher(this))

        lifecycleScope.launch {
            // Runs in the fragment's lifecycle scope, so the wait and focus are dropped if that
            // lifecycle ends first.
            delay(500)
            activity?.focusAndShowKeyboard(binding.edtContent)
            activity?.attachKeyboardDismissDefault(binding.panel)
        }

        // A missing argument leaves pageElement null, which selects create mode for Done.
        pageElement = arguments?.getParcelable<PageElement>("page_element")

        pageElement?.let {
            // A null content is shown as an empty field.
            binding.edtContent.setText(it.content ?: "")
        }
    }



    companion object {}

}
