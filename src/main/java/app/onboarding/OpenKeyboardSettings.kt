package app.onboarding

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.arch.flow.openKeyboardSettings
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessFragment

internal class OpenKeyboardSettings(private val fragment: AllowFullAccessFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.analyticsTracker?.logEvent("fba_keyboard_activate")
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        fragment.requireContext().openKeyboardSettings(intent)
        // openKeyboardSettings only adds the extras that point the screen at this keyboard; the
        // launcher opens it once, and the fragment receives its result.
        fragment.keyboardSettingsLauncher.launch(intent)
    }
}
