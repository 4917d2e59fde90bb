/*
 * Gives the paywall screen the injected preferences, parses its slide list from a config string,
 * and clears the inherited loading flag after a purchase.
 */
package com.jalnerex.android.obrerel.ui.paywall

import app.config.ConfigKeys
import app.config.ConfigStore
import app.data.flows.LocalPreferences
import app.models.PaywallSlide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.callbacks.BaseViewModel

/**
 * View model of the paywall screen. The purchase is checked by the billing client; this model
 * only gives the screen its preferences and slides.
 */
@HiltViewModel
class PaywallViewModel @Inject constructor(val localRepository: LocalPreferences) : BaseViewModel() {
    /** The slides above the plans, from the same onboarding config as OnboardingActivity. */
    fun getSlides(): List<PaywallSlide> {
        // The safe calls give null when ConfigStore has no instance or no values; Gson returns
        // null for a null string, so the elvis below then yields an empty list.
        val json = ConfigStore.getInstance()?.values?.getString(ConfigKeys.ONBOARDING_CONFIG.key)
        // The anonymous TypeToken subclass keeps the element type List<PaywallSlide> that erasure
        // would otherwise lose.
        val type = object : TypeToken<List<PaywallSlide>>() {}.type
        // Malformed JSON throws from Gson instead of falling back to the empty list.
        return Gson().fromJson<List<PaywallSlide>>(json, type) ?: emptyList()
    }

    /** Called once a purchase has gone through; ends the loading state shown while buying. */
    suspend fun onPurchaseCompleted() {
        loading.value = false
    }
}
