/*
 * Click handler that shows a new country selection dialog in the detail fragment's child fragment
 * manager, tagged with its class name.
 */
package app.pagebutton

import android.view.View

class OpenCountryDialogAction (private val fragment : CreatePageButtonDetailDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val dialog = SelectCountryDialogFragment()
        dialog.show(fragment.childFragmentManager, SelectCountryDialogFragment::class.java.name)
    }
}
