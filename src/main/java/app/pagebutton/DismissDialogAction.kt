/*
 * Click handler that dismisses the given page-button detail dialog, whichever view was clicked.
 */
package app.pagebutton

import android.view.View

class DismissDialogAction (private val fragment : CreatePageButtonDetailDialogFragment)
    : (View) -> Unit{
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
