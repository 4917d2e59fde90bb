/*
 * A callback that ignores the flag it receives and asks the activity to refresh its keyboard tab
 * icon.
 */
package tabs

import com.jalnerex.android.obrerel.ui.main.MainActivity

/** Refreshes the keyboard tab's icon when the keyboard's enabled state changes. */
class BoardItemsHost(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.updateKeyboardTabIcon()
    }
}
