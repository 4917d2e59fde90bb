/*
 * Main screen view model that exposes a network repository and adds no behavior.
 */
package com.jalnerex.android.obrerel.ui.main

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

class MainViewModel(
    val repository: NetworkRepository,
) : BaseViewModel() {
}
