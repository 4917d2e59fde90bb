package com.jalnerex.android.obrerel.ui.main

import repository.NetworkRepository
import ui.callbacks.BaseViewModel

/**
 * Exposes the network repository as a public property.
 */
class MainViewModel(
    val repository: NetworkRepository,
) : BaseViewModel() {
}
