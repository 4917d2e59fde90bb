/*
 * Click handler that calls close on the given ExitDialogFragment, with force and animated both
 * false.
 */
package app.blocks

import android.view.View

class DismissSheetClickListener(private val fragment: ExitDialogFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.close(
            force = false,
            animated = false
        )
    }
}
