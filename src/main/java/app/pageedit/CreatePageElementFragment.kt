/*
 * Screen for writing or editing the text of a headline page element and returning it to the
 * calling activity. It reads an optional element from its arguments. Done either copies that
 * element with the new text or builds a new HEADLINE element, puts it in the activity's OK result
 * and navigates back. Close only navigates back, and a text watcher on the content field drives
 * button enabling.
 */
package app.pageedit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.bindClick
import app.arch.flow.setResultOk
import app.binding.FragmentCreatePageHeadlineBinding
import app.models.PageElement
import app.viewbinding.bind
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel
import kotlinx.coroutines.launch
import ui.callbacks.BaseViewModel

class CreatePageElementFragment : HeadlineFragmentBase() {
    /**
     * viewModels() scopes the view model to this fragment; baseViewModel exposes the same instance
     * under its base type.
     */
    override val viewModel: CreatePageElementViewModel by viewModels()
    private val bindingDelegate = bind(BindingInflater)
    /**
     * The binding comes from bindingDelegate, which is built with BindingInflater, and that in
     * turn forwards to the generated bind function.
     */
    val binding: FragmentCreatePageHeadlineBinding by bindingDelegate
    private var pageElement: PageElement? = null
    val baseViewModel: BaseViewModel get() = viewModel

    companion object {
        fun newInstance(pageElement: PageElement?): CreatePageElementFragment {
            // A null element may be stored; the screen then creates a new headline instead of
            // editing one.
            val args = Bundle().apply { putParcelable("page_element", pageElement) }
            return CreatePageElementFragment().apply { arguments = args }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            imgClose.bindClick {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            tvDone.bindClick {
                (activity as? CreatePageElementActivity)?.hasUnsavedChanges = false
                // pageElement is read at click time, so the value loaded from the arguments below
                // decides between the edit and create paths.
                if (pageElement != null) {
                    // copy keeps the element's other fields and replaces only its content.
                    val createdElement = pageElement!!.copy(content = edtContent.text.toString())
                    activity?.setResultOk {
                        // Only the edit path adds extra_edit_result set to true, which lets the
                        // caller tell an edited element from a new one.
                        putBoolean("extra_edit_result", true)
                        putParcelable("page_element", createdElement)
                    }
                    activity?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    val createdElement = PageElement(type = "HEADLINE", content = edtContent.text.toString())
                    activity?.setResultOk {
                        putParcelable("page_element", createdElement)
                    }
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            edtContent.addTextChangedListener(ButtonEnablingTextWatcher(this@CreatePageElementFragment))
        }
        lifecycleScope.launch { this@CreatePageElementFragment.loadPageElementCoroutine() }
        pageElement = arguments?.getParcelable("page_element")
        pageElement?.let {
            // A null content is shown as an empty field.
            binding.edtContent.setText(it.content ?: "")
        }
    }

    object BindingInflater :
        (View) -> FragmentCreatePageHeadlineBinding by FragmentCreatePageHeadlineBinding::bind

}
