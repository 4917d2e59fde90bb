/*
 * Uploads a file part through NetworkRepository and reduces a success to the returned URL, passing
 * errors through unchanged. The resulting flow then goes through the view model's error and
 * loading handling.
 */
package com.jalnerex.android.obrerel.ui.pages.edit.create

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.handleError
import androidx.lifecycle.handleLoading
import app.arch.flow.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

/**
 * A successful upload with no data or URL gives an empty string, not an error.
 */
@HiltViewModel
class CreatePageElementViewModel @Inject constructor(
    val repository: NetworkRepository
) :
    BaseViewModel() {
    /** Uploads a picked file (POST upload) and gives the URL it is served at. */
    fun uploadFile(part: MultipartBody.Part): Flow<Result<String>> = repository.uploadFile(part).map { result ->
        when (result) {
            is Result.Success -> Result.Success(result.value.data?.url.orEmpty())
            is Result.Error -> result
        }
    }.handleError(this).handleLoading(this)
}
