package com.jalnerex.android.obrerel.ui.board.create

import androidx.core.content.edit
import ui.callbacks.handleError
import ui.callbacks.handleLoading
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import request.UpdateProductRequest
import okhttp3.MultipartBody
import ui.callbacks.BaseViewModel

class CreateViewModel(
    private val localRepository: LocalPreferences,
    private val networkRepository: NetworkRepository
) : BaseViewModel() {


    fun createContent(id: String, request: UpdateProductRequest) =
        networkRepository.createProduct(id, request).handleLoading(this).handleError(this)

    /**
     * Counts creations only once the trial has expired; during the trial the stored count is left
     * unchanged.
     */
    fun incrementCreateCount() {
        if (localRepository.isTrialExpired()) {
            val prefs = localRepository.prefs
            // A missing key starts the count from 0.
            val count = prefs.getInt("KEY_NUMBER_CREATE_CONTENT", 0)
            // The true argument commits synchronously, so the new count is written before this
            // returns.
            prefs.edit(true) { putInt("KEY_NUMBER_CREATE_CONTENT", count + 1) }
        }
    }


    fun createContentWithPurchase(id: String, productId: String, request: UpdateProductRequest) =
        networkRepository.updateProduct(id, productId, request).handleError(this).handleLoading(this)


    /** The create screens' name for [createContent]. */
    fun createProduct(id: String, request: UpdateProductRequest) = createContent(id, request)

    /** The create screens' name for [createContentWithPurchase]: the edit of a product. */
    fun updateProduct(id: String, productId: String, request: UpdateProductRequest) =
        createContentWithPurchase(id, productId, request)

    fun uploadFile(file: MultipartBody.Part) =
        networkRepository.uploadFile(file).handleLoading(this).handleError(this)

}
