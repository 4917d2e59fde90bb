package com.jalnerex.android.obrerel.ui.board.edit

import app.data.flows.GetBoardByIdSafeFlow
import app.data.flows.NetworkRepository
import app.data.flows.updateBoardFlow
import okhttp3.MultipartBody
import request.BoardRequest
import ui.callbacks.BaseViewModel

/**
 * Holds the network repository but exposes no state or actions yet.
 */
class BoardEditViewModel(private val networkRepository: NetworkRepository) : BaseViewModel() {

    /** GET boards/{id}: the board as the server holds it. */
    fun getBoard(boardId: String?) = GetBoardByIdSafeFlow(networkRepository, boardId.orEmpty())

    /** PUT boards/{id} with the new title and cover. */
    fun updateBoard(boardId: String?, request: BoardRequest) =
        networkRepository.updateBoardFlow(boardId.orEmpty(), request)

    /** POST upload: a rendered cover image. */
    fun uploadFile(file: MultipartBody.Part) = networkRepository.uploadFile(file)
}
