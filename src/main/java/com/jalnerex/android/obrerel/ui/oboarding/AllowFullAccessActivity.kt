/*
 * Shows the full-access onboarding screen by switching the window to immersive mode and placing an
 * AllowFullAccessFragment in the container layout.
 */
package com.jalnerex.android.obrerel.ui.oboarding

import com.jalnerex.android.obrerel.R
import app.binding.ActivityContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.auth.viewBinding
import app.arch.flow.replaceFragmentDefault

@AndroidEntryPoint
class AllowFullAccessActivity : Hilt_AllowFullAccessActivity() {

    private val binding: ActivityContainerBinding by viewBinding(ActivityContainerBinding::inflate)

    override fun setupContent() {
        setupImmersiveWindow()
        // Each call to setupContent creates a fresh fragment instance for frContainer.
        replaceFragmentDefault(frContainer = R.id.frContainer, fragment = AllowFullAccessFragment())
    }
}
