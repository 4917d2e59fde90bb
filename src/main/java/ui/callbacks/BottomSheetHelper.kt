/*
 * Shows the no-internet dialog and reports its outcome. show registers a NoInternetResultListener
 * under requestKey and then displays the dialog. When the Allow button is clicked,
 * AllowClickListener posts the result with resultKey and dismisses the dialog.
 */
package ui.callbacks

import android.os.Bundle
import android.view.View
import app.arch.flow.setClickListener
import app.auth.dialogViewBinding as viewHolderBinding
import app.confirm.ConfirmDialogFragment
import app.fragment.FragmentManagerRef
import app.fragment.LifecycleHolder

class BottomSheetHelper : BaseDialogFragment() {

    companion object NoInternetDialogLauncher {
        const val requestKey = "request_no_internet_dialog"
        const val resultKey = "action"

        fun show(
            supportFragmentManager: FragmentManagerRef,
            lifecycleOwner: LifecycleHolder,
            onActionClicked: (Boolean) -> Unit = {},
        ) {
            val dialogFragment = BottomSheetHelper()
            // The listener is registered before the dialog is shown and is tied to lifecycleOwner,
            // so the result reaches onActionClicked only while that owner is active.
            supportFragmentManager.setFragmentResultListener(
                requestKey,
                lifecycleOwner,
                NoInternetResultListener(onActionClicked),
            )
            // The fragment tag is the simple name of ConfirmDialogFragment, not of this class.
            dialogFragment.show(
                supportFragmentManager,
                ConfirmDialogFragment::class.java.simpleName
            )
        }
    }

    private val binding by viewHolderBinding(ViewBinder)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?)  {
        // Only the Allow button gets a listener; it sets the true result and dismisses the dialog.
        binding.btnAllow.setClickListener(AllowClickListener(this))
    }

}
