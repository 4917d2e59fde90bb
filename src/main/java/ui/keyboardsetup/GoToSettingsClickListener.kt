/*
 * Settings-button action: logs an event when the parent fragment is an EventLoggerHost, then opens
 * the input method settings.
 */
package ui.keyboardsetup

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.arch.flow.openKeyboardSettings
import host.EventLoggerHost

class GoToSettingsClickListener(val dialog: DialogFragment) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        (dialog.parentFragment as? EventLoggerHost)?.eventLogger()?.logEvent("fba_keyboard_activate")
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        dialog.requireContext().openKeyboardSettings(intent)
        // Launching through the dialog's launcher sends the result back to KeyboardActiveCallback.
        dialog.settingsLauncher.launch(intent)
    }
}
