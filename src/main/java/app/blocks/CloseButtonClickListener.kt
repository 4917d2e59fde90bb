/*
 * Click handler that asks the given PageNameDialogFragment to dismiss its dialog.
 */
package app.blocks

import android.view.View

class CloseButtonClickListener(private val fragment: PageNameDialogFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.dismissDialog()
    }
}
