/*
 * Dialog base whose refreshStatus writes this app's keyboard-enabled state into the shared live
 * data and then closes the dialog.
 */
package ui.keyboardsetup

import androidx.fragment.app.DialogFragment
import app.arch.flow.isOwnImeEnabled

/**
 * The keyboard set-up prompt's status half: Later, or the return from the input-method settings,
 * re-checks whether this app's keyboard is on, tells the screens that watch
 * [KeyboardPermissionStatusLiveData], and closes the prompt.
 */
abstract class KeyboardStatusDialog : DialogFragment() {
    fun refreshStatus() {
        // Skipped when the dialog is detached, but the dialog still closes.
        activity?.let { KeyboardPermissionStatusLiveData.getInstance().value = it.isOwnImeEnabled() }
        // State loss is allowed because this may run after the state is saved, where dismiss would
        // throw.
        dismissAllowingStateLoss()
    }
}

/** Base of the keyboard set-up prompt ([ui.keyboardsetup.DialogFragment]). */
abstract class BaseDialogFragment : KeyboardStatusDialog()
