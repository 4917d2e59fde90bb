package com.jalnerex.android.obrerel.ui.account.appearance

import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences

/**
 * Exposes the preferences so the activity can read the saved icon and theme.
 */
class ApperanceViewModel(
    val localRepository: LocalPreferences
) : BaseViewModel() {
    /** The preferences as the icon switch reads them. */
    @JvmField val settings: LocalPreferences = localRepository
}
