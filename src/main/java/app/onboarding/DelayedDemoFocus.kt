/*
 * Waits 300 ms, then focuses the demo edit field and shows the keyboard if the fragment still has
 * an activity; the class exposes this as a launchable suspend block.
 */
package app.onboarding

import app.arch.flow.focusAndShowKeyboard
import com.jalnerex.android.obrerel.ui.oboarding.SetUpKeyboardFragment
import kotlinx.coroutines.delay

private suspend fun delayedDemoFocus(fragment: SetUpKeyboardFragment) {
    // This suspends rather than blocks, so cancelling the launching scope during the wait skips
    // the focus.
    delay(300)
    fragment.activity?.focusAndShowKeyboard(fragment.binding.edtDemo)
}

/** The delayed focus as the block the set-up screen launches. */
class DelayedDemoFocus(private val fragment: SetUpKeyboardFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedDemoFocus(fragment)
}
