/*
 * Binds the close icon and the upgrade button of the trial-expired layout to listener objects
 * built with this activity. All handling of the outcome lives in those listeners, and this class
 * only connects them when the content is set up.
 */
package com.jalnerex.android.obrerel.ui.paywall

import app.auth.viewBinding
import app.binding.ActivityTrialExpiredBinding
import app.paywall.TrialExpiredCloseListener
import app.paywall.TrialExpiredUpsellListener
import dagger.hilt.android.AndroidEntryPoint
import app.arch.flow.onClick

/**
 * Shown where a free-tier limit is reached after the trial: close returns RESULT_CANCELED, upgrade
 * opens the paywall with the LIMIT trigger and returns its result.
 */
@AndroidEntryPoint
class TrialExpiredActivity : Hilt_TrialExpiredActivity() {

    private val binding by viewBinding(ActivityTrialExpiredBinding::inflate)

    override fun setupContent() {
        binding.imgClose.onClick(TrialExpiredCloseListener(this))
        binding.btnUpgrade.onClick(TrialExpiredUpsellListener(this))
    }
}
