/*
 * Keyboard screen view model that receives local preferences and a network repository but stores
 * and uses neither.
 */
package com.jalnerex.android.obrerel.ui.keyboard

import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

class KeyboardViewModel(
    localRepository: LocalPreferences,
    repository: NetworkRepository,
) : BaseViewModel() {

}
