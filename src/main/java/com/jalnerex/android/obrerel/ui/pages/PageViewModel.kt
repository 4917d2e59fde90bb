package com.jalnerex.android.obrerel.ui.pages

import javax.inject.Inject
import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository

/**
 * View model for the pages screen; it only exposes the injected local preferences and network
 * repository to the view.
 */
class PageViewModel
@Inject
constructor(
    localRepository: LocalPreferences,
    repository: NetworkRepository
) : BaseViewModel() {

    val localRepository = localRepository
    val repository = repository

}
