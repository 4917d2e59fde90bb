/*
 * Lets the user edit a PDF page element's title next to a preview of its PDF. onViewCreated reads
 * the element from the arguments, fills the title field, loads the PDF and wires the listeners.
 * The click handlers read pageElement and binding back from this fragment. updateDoneButton keeps
 * the Done button and the host's unsaved-changes flag matched to the title.
 */
package app.pages.createpdf

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentCreatePdfBinding
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.models.PageElement
import app.auth.viewBinding

class CreatePagePdfFragment : BaseFragment() {
    companion object;

    override val viewModel: CreateViewModel by viewModels()

    val binding: FragmentCreatePdfBinding by viewBinding(FragmentCreatePdfBinding::bind)
    /**
     * Null when no element was passed in, in which case the title field starts empty.
     */
    var pageElement: PageElement? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wait briefly before setting up the keyboard
        lifecycleScope.launch {
            delay(200)
            activity?.attachKeyboardDismissDefault(binding.bottomLayout)
            activity?.focusAndShowKeyboard(binding.edtTitle)
        }

        // Must be read before the title and PDF setup below, because both depend on it.
        pageElement = arguments?.getParcelable("page_element")

        // Initialize views
        binding.edtTitle.setText(pageElement?.title ?: "")

        // Setup PDF view
        val pdfUrl = pageElement?.link ?: ""
        binding.pdfView.apply {
            // Load the PDF from the page element's link
            initWithUrl(pdfUrl, lifecycleCoroutineScope = lifecycleScope, lifecycle = lifecycle)

            // Toggle the loading indicator and report errors while the PDF loads
            setStatusListener(PdfStatusListener(this@CreatePagePdfFragment))
        }

        // Enable Done button only if the title differs from the saved content
        updateDoneButton()

        binding.imgClose.onClick(BackClickHandler(this))

        binding.tvDone.onClick(DoneClickHandler(this))

        // Re-checks on every edit, so typing the saved title back in disables Done again.
        binding.edtTitle.addTextChangedListener {
            updateDoneButton()
        }
    }

    fun updateDoneButton() {
        // A null pageElement makes any text count as a change, even empty text, because "" !=
        // null.
        val hasChanges = binding.edtTitle.text.toString() != pageElement?.title
        binding.tvDone.isEnabled = hasChanges
        (activity as? PageEditActivity)?.hasUnsavedChanges = binding.tvDone.isEnabled
    }
}
