package createlink

import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import kotlinx.coroutines.delay

internal class CreateLinkFocusTask(
    private val fragment: CreateLinkFragment
) {
    suspend fun run() {
        // Waits briefly so the view can settle before focus and keyboard are requested.
        delay(200L)

        fragment.activity?.focusAndShowKeyboard(fragment.binding.edtTitle)
        fragment.activity?.attachKeyboardDismissDefault(fragment.binding.container)
    }
}

/** The link screen's opening step: focus the title once the screen slid in. */
internal suspend fun onCreateLinkSlideIn(fragment: CreateLinkFragment) = CreateLinkFocusTask(fragment).run()
