/*
 * Hilt view model that holds an injected LocalPreferences and adds nothing else to BaseViewModel.
 */
package com.jalnerex.android.obrerel.ui.oboarding

import ui.callbacks.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.flows.LocalPreferences

@HiltViewModel
class AllowFullAccessViewModel @Inject constructor(val localRepository: LocalPreferences) : BaseViewModel()
