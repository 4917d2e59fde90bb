/*
 * Passes the no-internet dialog's result flag on to the onActionClicked callback.
 */
package ui.callbacks

import android.os.Bundle
import app.fragment.FragmentResultCallback

/**
 * Passes the action flag of the no-internet dialog result to [onActionClicked].
 */
class NoInternetResultListener(
    val onActionClicked: (Boolean) -> Unit,
) : FragmentResultCallback {
    override fun onFragmentResult(result: Bundle, requestKey: String) {
        // Results under any other key are ignored; a bundle without the flag yields false.
        when (requestKey) {
            BottomSheetHelper.NoInternetDialogLauncher.requestKey -> {
                val action = result.getBoolean(BottomSheetHelper.NoInternetDialogLauncher.resultKey)
                onActionClicked(action)
            }
        }
    }
}
