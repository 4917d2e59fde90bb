package app.create.voice

import app.arch.flow.focusAndShowKeyboard
import kotlinx.coroutines.delay

/** Waits briefly, then shows the keyboard for the title field. */
class ShowTitleKeyboardJob(private val owner: CreateVoiceFragment) {
    suspend fun run() {
        // The 200 ms pause gives the view time to settle before focus is requested; skipped if the
        // fragment is detached.
        delay(200)
        val activity = owner.activity ?: return
        val binding = owner.getBinding()
        activity.focusAndShowKeyboard(binding.edtTitle)
    }
}
