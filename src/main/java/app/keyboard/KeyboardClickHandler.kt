/*
 * Click listener that switches the keyboard service back to its English keyboard and ignores the
 * clicked view.
 */
package app.keyboard

import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

class KeyboardClickHandler(private val service: KeyboardService) : (View) -> Unit {
    override fun invoke(it: View) {
        service.showEnglishKeyboard()
    }
}
