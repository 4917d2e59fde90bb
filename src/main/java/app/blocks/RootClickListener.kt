/*
 * Click handler that dismisses the given PageNameDialogFragment's dialog.
 */
package app.blocks

import android.view.View

class RootClickListener(private val fragment: PageNameDialogFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.dismissDialog()
    }
}
