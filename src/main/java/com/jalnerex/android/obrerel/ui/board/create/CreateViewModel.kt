package com.jalnerex.android.obrerel.ui.board.create

import androidx.core.content.edit
import androidx.lifecycle.d1_2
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
        d1_2.a(d1_2.b(networkRepository.createProduct(id, request), this), this)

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
        d1_2.b(d1_2.a(networkRepository.updateProduct(id, productId, request), this), this)


    fun uploadFile(file: MultipartBody.Part) =
        d1_2.a(d1_2.b(networkRepository.uploadFile(file), this), this)

}
