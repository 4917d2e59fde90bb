/*
 * Puts a fresh PaywallFragment into frContainer, with the launching intent's extras as its
 * arguments, so keys the caller set, such as store_condition and open_from_paywall, reach the
 * fragment.
 */
package com.jalnerex.android.obrerel.ui.paywall

import com.jalnerex.android.obrerel.R
import app.auth.viewBinding
import app.binding.ActivityContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.arch.flow.replaceFragmentDefault

/**
 * Hosts PaywallFragment in frContainer; the caller's extras (store_condition) become its arguments.
 */
@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity() {

    /** The content view (frContainer); setting it up runs setupContent. */
    private val binding: ActivityContainerBinding by viewBinding(ActivityContainerBinding::inflate)

    override fun setupContent() {
        setupImmersiveWindow()
        // A launch without extras leaves the fragment's arguments null.
        replaceFragmentDefault(frContainer = R.id.frContainer, fragment = PaywallFragment().apply { arguments = intent.extras })
    }
}
