/*
 * Makes the rating dialog reuse the host activity's view-model factory rather than building its
 * own.
 */
package app.rating

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the rating dialog: its view models come from the host activity's Hilt factory, which
 * builds RateViewModel with its preferences.
 */
abstract class BaseRateDialogFragment : DialogFragment() {
    /**
     * requireActivity throws if this is read before the dialog is attached.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
