/*
 * Picks the first screen of the sign-in flow. It reads two launch flags from the intent, then
 * places LoginFragment in contentFrame when no access token is stored, or AccountInfoFragment
 * otherwise.
 */
package com.jalnerex.android.obrerel.ui.auth

import androidx.activity.viewModels
import com.jalnerex.android.obrerel.R
import app.binding.ActivityAuthBinding
import dagger.hilt.android.AndroidEntryPoint
import app.auth.viewBinding
import app.arch.flow.replaceFragmentDefault

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {
    private val binding by viewBinding(ActivityAuthBinding::inflate)
    private val viewModel by viewModels<AuthViewModel>()

    var openFromOnboarding = false
    var openFromCustomDomain = false

    override fun setupContent() {
        setupImmersiveWindow()

        // Each flag stays false when its extra is absent.
        openFromCustomDomain = intent.getBooleanExtra("open_from_custom_domain", false)
        openFromOnboarding = intent.getBooleanExtra("open_from_onboarding", false)
        // Only an empty token leads to LoginFragment. Any non-empty token opens
        // AccountInfoFragment, and the token is not checked here.
        replaceFragmentDefault(
            frContainer = R.id.contentFrame,
            fragment = if(viewModel.localRepository.getAccessToken().isEmpty()) LoginFragment()
            else AccountInfoFragment()
        )
    }
}
