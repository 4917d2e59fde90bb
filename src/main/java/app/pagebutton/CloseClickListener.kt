package app.pagebutton

import android.view.View

/**
 * Dismisses the given bottom sheet on a click, whichever view was clicked.
 */
class CloseClickListener(
    private val bottomSheet: app.pagebutton.SelectCountryDialogFragment
) : View.OnClickListener{
    override fun onClick(v: View?) {
        bottomSheet.dismiss()
    }

}
