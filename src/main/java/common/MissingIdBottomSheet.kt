/*
 * A bottom sheet whose button reports true through the fragment result API and then closes the
 * sheet. show registers the listener on the given manager for owner before it shows the sheet, so
 * a result is delivered once owner is at least STARTED. Closing the sheet any other way sends no
 * result, so onAction is not called.
 */
package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.binding.FragmentDialogNoInternetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The no-internet sheet as the paywall opens it: its button hands true to the caller, which tries
 * the store again. (ui.callbacks.BottomSheetHelper is the same sheet; it is not in the build yet.)
 */
class MissingIdBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogNoInternetBinding.inflate(inflater, container, false)
        binding.btnAllow.setOnClickListener {
            // parentFragmentManager is the manager that show used, so the listener registered
            // there gets this result.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
            dismiss()
        }
        return binding.root
    }

    companion object {
        /**
         * The request key is fixed, so a second show replaces the listener that the first one
         * registered.
         */
        private const val REQUEST_KEY = "request_no_internet_dialog"
        private const val RESULT_KEY = "action"

        fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, onAction: (Boolean) -> Unit) {
            // getBoolean gives false for a missing key; this sheet only ever sends true.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, owner) { _, result -> onAction(result.getBoolean(RESULT_KEY)) }
            MissingIdBottomSheet().show(fragmentManager, MissingIdBottomSheet::class.java.simpleName)
        }
    }
}
