/*
 * Click handler that builds and shows a new colour picker dialog on each click, using the detail
 * fragment's context, with alpha and brightness slide bars. OK hands off to ColorPickedListener,
 * which receives the fragment, and Cancel goes to DismissDialogListener.
 */
package app.pagebutton

import android.view.View
import com.jalnerex.android.obrerel.R
import com.skydoves.colorpickerview.ColorPickerDialog

class ShowConfirmDialogAction (private val fragment : CreatePageButtonDetailDialogFragment): (View) -> Unit {
    override fun invoke(view: View) {
        val dialogBuilder = ColorPickerDialog.Builder(fragment.requireContext())
        // Positive and negative buttons are set directly on the builder's alert params
        dialogBuilder.setPositiveButton(fragment.getString(R.string.ok), ColorPickedListener(fragment))
        dialogBuilder.setNegativeButton(fragment.getString(R.string.cancel), DismissDialogListener())
        dialogBuilder.attachAlphaSlideBar(true)
        dialogBuilder.attachBrightnessSlideBar(true)
        dialogBuilder.setBottomSpace(12)
        dialogBuilder.create().show()
    }
}
