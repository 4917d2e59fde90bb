package com.jalnerex.android.obrerel.ui.board.edit.cover.image

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

/**
 * Holds the network repository but exposes no state or actions yet.
 */
class ImageViewModel(private val networkRepository: NetworkRepository) : BaseViewModel() {
}
