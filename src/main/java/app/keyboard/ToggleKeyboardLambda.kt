/*
 * Handles a tap by asking the service to show its English keyboard layout.
 */
package app.keyboard

import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

class ToggleKeyboardLambda(private val service: KeyboardService) : Function1<View, Unit> {
    override fun invoke(view: View) {
        service.showEnglishKeyboard()
    }
}
