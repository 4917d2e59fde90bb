package com.jalnerex.android.obrerel.ui.pages.edit.create.board

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

/**
 * Holds a NetworkRepository for its requests: the boards page by page, and the repository itself
 * for a board and its items.
 */
class CreatePageFromBoardViewModel(private val networkRepository: NetworkRepository) :
    BaseViewModel() {
    val repository: NetworkRepository get() = networkRepository

    fun getBoardsSafe(page: Int, limit: Int) = networkRepository.getBoards(limit, page)
}
