/*
 * Ties the PDF editor layout to ElementEditorFragment; loadingViewModel reads the subclass's
 * viewModel property each time it is called.
 */
package app.pages.createpdf

import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.ElementEditorFragment
import ui.callbacks.BaseViewModel

/** Base of the PDF element editor: its layout and its view model. */
abstract class BaseFragment : ElementEditorFragment(R.layout.fragment_create_pdf) {
    abstract val viewModel: BaseViewModel

    override fun loadingViewModel(): BaseViewModel? = viewModel
}

