/*
 * Ties the video editor layout to ElementEditorFragment; the type parameter lets a subclass
 * declare its exact view model while loadingViewModel gives the base that same object as
 * BaseViewModel.
 */
package app.pages.video

import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.ElementEditorFragment
import ui.callbacks.BaseViewModel

/** Base of the video element editor: its layout and its view model. */
abstract class BaseViewModelFragment<VM : BaseViewModel> : ElementEditorFragment(R.layout.fragment_create_page_video) {
    abstract val viewModel: VM

    override fun loadingViewModel(): BaseViewModel? = viewModel
}
