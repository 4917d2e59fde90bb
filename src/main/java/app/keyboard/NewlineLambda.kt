/*
 * Inserts a line break into the focused field and leaves the cursor after it.
 */
package app.keyboard

import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

class NewlineLambda(private val service: KeyboardService) : Function1<View, Unit> {
    override fun invoke(view: View) {
        service.currentInputConnection.commitText("\n", 1)
    }
}
