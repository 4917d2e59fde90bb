/*
 * Gives the sheet pages a common base fragment in which each subclass declares its own view-model
 * type, or null for none.
 */
package app.board.cover

import app.fragment.BaseChildFragment
import ui.callbacks.BaseViewModel

/**
 * Base of the sheet pages that inflate their own view in onCreateView; [VM] is the view model whose
 * loading state the base shows, or null for a page without one.
 */
abstract class StyledDialogFragment<VM : BaseViewModel> : BaseChildFragment(0) {
    abstract override val viewModel: VM?
}
