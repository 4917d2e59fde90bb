package com.jalnerex.android.obrerel.ui.pages.edit.create.button

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

/**
 * Holds a NetworkRepository for its requests; adds nothing to BaseViewModel yet.
 */
class AddButtonViewModel(private val networkRepository: NetworkRepository) : BaseViewModel()
