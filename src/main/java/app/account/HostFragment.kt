/*
 * Hosts the account screen by adding an AccountFragment once its view exists.
 */
package app.account

import android.os.Bundle
import android.view.View
import ui.callbacks.BaseFragment

class HostFragment : BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragment(this, AccountFragment())
    }
}
