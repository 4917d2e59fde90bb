/*
 * Click handler that asks the given KeyboardStatusDialog to refresh its status.
 */
package ui.keyboardsetup

import android.view.View

class RefreshStatusAction(private val statusRefresher: KeyboardStatusDialog) : Function1<View, Unit> {
    override fun invoke(it: View) {
        statusRefresher.refreshStatus()
    }
}
