/*
 * Waits half a second, then focuses the content field; cancelling the scope during the delay skips
 * the focus, and without an activity nothing happens.
 */
package app.pageedit

import app.arch.flow.focusAndShowKeyboard
import kotlinx.coroutines.delay

/** Once the headline editor has laid out (half a second), its field takes the focus and the keyboard shows. */
suspend fun CreatePageElementFragment.loadPageElementCoroutine() {
    delay(500)
    activity?.focusAndShowKeyboard(binding.edtContent)
}
