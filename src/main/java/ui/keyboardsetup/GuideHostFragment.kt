/*
 * Hosts the keyboard setup screen: once its view exists, it adds a new KeyboardSetupFragment
 * through addFragment.
 */
package ui.keyboardsetup

import android.os.Bundle
import android.view.View
import ui.callbacks.BaseFragment

/**
 * Hosts [KeyboardSetupFragment].
 */
class GuideHostFragment : BaseFragment() {

    // ---------- Lifecycle ----------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val initialFragment = KeyboardSetupFragment()
        addFragment(this, initialFragment)
    }

    companion object {
        private val DEFAULT_INDEX = 0
    }

}
