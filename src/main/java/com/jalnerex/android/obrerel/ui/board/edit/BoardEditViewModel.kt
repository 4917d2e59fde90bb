package com.jalnerex.android.obrerel.ui.board.edit

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

/**
 * Holds the network repository but exposes no state or actions yet.
 */
class BoardEditViewModel(private val networkRepository: NetworkRepository) : BaseViewModel() {

}
