/*
 * Handles the Allow button: it posts a result with the action flag set to true under the dialog's
 * request key, then dismisses the dialog.
 */
package ui.callbacks

import android.view.View
import app.compat.bundleOf
import app.fragment.setFragmentResult

class AllowClickListener(
    val dialog: BottomSheetHelper
) : (View) -> Unit {
    override fun invoke(view: View) {
        val bundle = bundleOf(BottomSheetHelper.resultKey to true)
        dialog.setFragmentResult(BottomSheetHelper.requestKey, bundle)
        dialog.dismissInternal(false, false)
    }
}
