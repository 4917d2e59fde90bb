/*
 * One process-wide LiveData is reached through the JvmStatic purchased(), so Java can call it
 * without INSTANCE. It holds no value until one is set.
 */
package com.jalnerex.android.obrerel.ui.paywall

import androidx.lifecycle.MutableLiveData

/** Events of the purchase flow; purchased() tells observers that a purchase went through. */
object PurchaseEvents {
    private val purchased = MutableLiveData<Boolean>()

    @JvmStatic
    fun purchased(): MutableLiveData<Boolean> = purchased
}
