package com.jalnerex.android.obrerel.ui.pages.edit.create.board

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

/**
 * Holds a NetworkRepository for its requests; adds nothing to BaseViewModel yet.
 */
class CreatePageFromBoardViewModel(private val networkRepository: NetworkRepository) :
    BaseViewModel()
