/*
 * Keeps one flag on a class whose companion passes the constructor reference to SingletonHolder,
 * so callers share the instance the holder gives them.
 */
package com.jalnerex.android.obrerel.ui.paywall

import app.player.SingletonHolder

/**
 * Whether the paywall saw a purchase go through in this run (PaywallFragment sets it). Premium itself
 * is PaywallSettings.active, which PurchaseResultListener sets from the paywall's RESULT_OK.
 */
class PurchaseState {
    /**
     * Starts false on every newly constructed instance.
     */
    var isPurchased: Boolean = false

    companion object : SingletonHolder<PurchaseState>(::PurchaseState)
}
