/*
 * Wraps one activity-result launcher for the paywall screen. The launcher is registered when the
 * owner is created. requestPurchased stores a callback and starts PaywallActivity with the trigger
 * value and origin flag as extras. The registered PurchaseResultListener, built with this
 * observer, is the launcher's callback, and onPurchased passes a result code to the stored
 * callback.
 */
package com.jalnerex.android.obrerel.ui.paywall

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.models.PremiumConditionConfig
import app.paywall.PurchaseResultListener
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import paywall.trigger.PaywallTrigger

/**
 * Opens the paywall for its activity and hands the paywall's result code to the caller's callback;
 * PurchaseResultListener marks premium on RESULT_OK.
 */
class PaywallLifecycleObserver(private val activity: BaseActivity) : DefaultLifecycleObserver {
    /**
     * lateinit: calling requestPurchased before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Holds one callback: a second request made before the first result arrives replaces it, so
     * only the latest caller hears back.
     */
    private var callback: ((Int) -> Unit)? = null

    // Registered at ON_CREATE: a launcher must be registered before the activity is STARTED.
    override fun onCreate(owner: LifecycleOwner) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PurchaseResultListener(this))
    }

    fun requestPurchased(trigger: PaywallTrigger, fromPaywall: Boolean, callback: (Int) -> Unit) {
        this.callback = callback
        val intent = Intent(activity, PaywallActivity::class.java)
        launcher.launch(intent.putExtra("store_condition", trigger.value).putExtra("open_from_paywall", fromPaywall))
    }

    fun onPurchased(code: Int) {
        // When no request has set a callback, the code is dropped.
        callback?.invoke(code)
    }

    /**
     * Null when the activity has no remote config.
     */
    fun config(): PremiumConditionConfig? = activity.remoteConfig?.getPremiumConfig()
}
