package app.keyboard

import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

/**
 * Handles a tap by asking the keyboard service to dismiss the keyboard.
 */
class DismissLambda(private val service: KeyboardService) : Function1<View, Unit> {
    override fun invoke(view: View) {
        service.dismissKeyboard()
    }
}
