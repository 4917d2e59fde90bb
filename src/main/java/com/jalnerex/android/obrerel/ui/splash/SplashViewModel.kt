/*
 * Holds local preferences for the splash screen's view model.
 */
package com.jalnerex.android.obrerel.ui.splash

import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences

class SplashViewModel(val localRepository: LocalPreferences) : BaseViewModel()
