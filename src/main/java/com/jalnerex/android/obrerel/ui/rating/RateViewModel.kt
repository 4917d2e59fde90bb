/*
 * Holds local preferences for the rating screen's view model.
 */
package com.jalnerex.android.obrerel.ui.rating

import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences

class RateViewModel(val localRepository: LocalPreferences) : BaseViewModel()
