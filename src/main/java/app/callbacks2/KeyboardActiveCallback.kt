/*
 * Connects the input-method settings result to the keyboard status dialog.
 */
package app.callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ui.keyboardsetup.KeyboardStatusDialog

/** Back from the input-method settings that the set-up prompt opened: the prompt re-checks the keyboard. */
class KeyboardActiveCallback(private val dialog: KeyboardStatusDialog) : ActivityResultCallback<ActivityResult> {
    /**
     * The result's code and data are ignored. Any return from the settings makes the dialog check
     * the keyboard state again.
     */
    override fun onActivityResult(result: ActivityResult) = dialog.refreshStatus()
}
