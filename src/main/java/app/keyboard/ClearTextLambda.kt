/*
 * Clears the focused text field by selecting all of its text through the input connection, then
 * committing an empty string over that selection.
 */
package app.keyboard

import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

class ClearTextLambda(private val service: KeyboardService) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val inputConnection = service.currentInputConnection
        inputConnection.performContextMenuAction(android.R.id.selectAll)
        inputConnection.commitText("", 1)
    }
}
