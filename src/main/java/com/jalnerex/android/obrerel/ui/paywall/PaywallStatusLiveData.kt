/*
 * One process-wide LiveData is shared by every caller of getInstance. It starts with no value, so
 * observers get nothing until one is set; after that, new observers get the latest value.
 */
package com.jalnerex.android.obrerel.ui.paywall

import androidx.lifecycle.MutableLiveData

/** Whether a purchase went through in this run; screens observe it to refresh their premium state. */
object PaywallStatusLiveData {
    private val instance = MutableLiveData<Boolean>()

    @JvmStatic
    fun getInstance(): MutableLiveData<Boolean> = instance
}
