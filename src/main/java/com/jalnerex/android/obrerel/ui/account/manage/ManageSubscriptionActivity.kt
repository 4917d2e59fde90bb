/*
 * Shows the subscription-management screen. setupContent attaches listener objects, each built
 * around this activity, to the back, cancel and premium controls, then opens the billing
 * connection. When billing reports that setup has finished, the activity queries existing
 * purchases through a new PurchaseCallback that holds this activity. The setup callback is
 * assigned in init, so it is in place before startConnection runs.
 */
package com.jalnerex.android.obrerel.ui.account.manage

import app.paywall.BillingManager
import app.binding.ActivityManageSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import app.auth.viewBinding
import app.arch.flow.setClickListener
import subscription.ManageSubscriptionBackClickListener
import subscription.ManageSubscriptionOpenStoreListener
import subscription.ManageSubscriptionPaywallListener
import subscription.PurchaseCallback

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {
    val binding by viewBinding(ActivityManageSubscriptionBinding::inflate)

    private val billingManager = BillingManager()
    var selectedPlan = ""

    init {
        billingManager.onSetupFinished = this::onBillingSetupFinished
    }

    override fun setupContent() {
        setupImmersiveWindow()

        binding.apply {
            imgBack.setClickListener(ManageSubscriptionBackClickListener(this@ManageSubscriptionActivity))
            btnCancel.setClickListener(ManageSubscriptionOpenStoreListener(this@ManageSubscriptionActivity))
            btnPremium.setClickListener(ManageSubscriptionPaywallListener(this@ManageSubscriptionActivity))
        }

        // This runs last, after every control has its listener.
        billingManager.startConnection(this@ManageSubscriptionActivity)
    }

    private fun onBillingSetupFinished() {
        // A new callback is built each time setup finishes.
        PurchaseCallback(this).let { callback ->
            billingManager.queryPurchases(callback)
        }
    }
}
