package com.jalnerex.android.obrerel.ui.board.move.folder

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

/**
 * Holds the network repository but exposes no state or actions yet.
 */
class MoveItemToFolderViewModel(private val networkRepository: NetworkRepository) : BaseViewModel() {
    /** The repository, under the name the move pages read. */
    val repository get() = networkRepository
}
