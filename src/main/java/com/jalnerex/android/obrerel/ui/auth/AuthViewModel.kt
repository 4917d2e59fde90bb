package com.jalnerex.android.obrerel.ui.auth

import ui.callbacks.handleError
import ui.callbacks.handleLoading
import ui.callbacks.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import request.SocialTokenRequest
import app.data.flows.verifySocialToken
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository

@HiltViewModel
class AuthViewModel @Inject constructor(
    val localRepository: LocalPreferences,
    private val networkRepository: NetworkRepository,
) : BaseViewModel() {
    /**
     * Both calls wrap the repository result with handleLoading and then handleError, each given this view
     * model.
     */
    fun checkEmail(email: String) =
        networkRepository.login(email).handleLoading(this).handleError(this)

    fun submitRequest(request: SocialTokenRequest) =
        networkRepository.verifySocialToken(request).handleLoading(this).handleError(this)
}
