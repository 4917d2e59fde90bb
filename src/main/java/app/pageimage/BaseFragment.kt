/*
 * Ties the image editor layout to ElementEditorFragment; subclasses supply the view model, which
 * loadingViewModel hands to the base on every call.
 */
package app.pageimage

import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.ElementEditorFragment
import ui.callbacks.BaseViewModel

/** Base of the image element editor: its layout and its view model. */
abstract class BaseFragment : ElementEditorFragment(R.layout.fragment_create_page_image) {
    abstract fun getViewModel(): BaseViewModel

    override fun loadingViewModel(): BaseViewModel? = getViewModel()
}

