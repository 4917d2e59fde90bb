/*
 * Waits half a second, attaches the default keyboard-dismiss handling to the fragment's root view,
 * and then focuses the link field with the keyboard shown.
 */
package app.pagebutton

import app.arch.flow.attachKeyboardDismissToChildrenDefault
import app.arch.flow.focusAndShowKeyboard
import kotlinx.coroutines.delay

suspend fun DelayedKeyboardShowCoroutine(fragment : CreatePageButtonDetailDialogFragment){
    delay(500L)
    // If the fragment has no activity when the delay ends, both calls are skipped.
    fragment.activity?.attachKeyboardDismissToChildrenDefault(fragment.binding.rootView)
    fragment.activity?.focusAndShowKeyboard(fragment.binding.linkField)
}
