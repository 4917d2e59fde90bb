/*
 * Exposes the local preferences store and forwards a board's hide or show change to it.
 */
package com.jalnerex.android.obrerel.ui.board.option

import app.data.flows.LocalPreferences
import ui.callbacks.BaseViewModel

class ZalraToViewModel(val localRepository: LocalPreferences) : BaseViewModel() {
    fun changeStateBoard(id: String, hide: Boolean) = localRepository.changeStateBoard(id, hide)
}
