package com.jalnerex.android.obrerel.ui.auth

import androidx.lifecycle.d1_2
import ui.callbacks.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model.AuthRequest
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository

@HiltViewModel
class AuthViewModel @Inject constructor(
    val localRepository: LocalPreferences,
    private val networkRepository: NetworkRepository,
) : BaseViewModel() {
    /**
     * Both calls wrap the repository result with d1_2.b and then d1_2.a, each given this view
     * model.
     */
    fun checkEmail(email: String) =
        d1_2.a(d1_2.b(networkRepository.login(email), this), this)

    fun submitRequest(request: AuthRequest) =
        d1_2.a(d1_2.b(networkRepository.verifySocialToken(request), this), this)
}
