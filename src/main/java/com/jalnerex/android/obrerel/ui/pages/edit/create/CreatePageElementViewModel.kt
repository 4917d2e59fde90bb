package com.jalnerex.android.obrerel.ui.pages.edit.create

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model for element creation; exposes only the network repository and adds no state of its
 * own.
 */
@HiltViewModel
class CreatePageElementViewModel @Inject constructor(
    val repository: NetworkRepository
) :
    BaseViewModel() {
}
