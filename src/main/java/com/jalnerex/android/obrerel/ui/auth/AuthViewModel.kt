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
import app.data.flows.VerifyOtpFlow
import app.data.flows.updateAccountFlow
import app.models.User
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

@HiltViewModel
class AuthViewModel @Inject constructor(
    @JvmField
    val localRepository: LocalPreferences,
    @JvmField
    val networkRepository: NetworkRepository,
) : BaseViewModel() {
    /**
     * Both calls wrap the repository result with handleLoading and then handleError, each given this view
     * model.
     */
    fun checkEmail(email: String) =
        networkRepository.login(email).handleLoading(this).handleError(this)

    fun submitRequest(request: SocialTokenRequest) =
        networkRepository.verifySocialToken(request).handleLoading(this).handleError(this)

    // The Google path hands its token request to checkEmail, Facebook's to submitAccessToken, and the
    // code screen's resend hands the e-mail to submitRequest: each goes the way its argument says.
    fun checkEmail(request: SocialTokenRequest) = submitRequest(request)

    fun submitAccessToken(request: SocialTokenRequest) = submitRequest(request)

    fun submitRequest(email: String) = checkEmail(email)

    fun verifyOtp(email: String, code: String) =
        flow { VerifyOtpFlow(networkRepository, code, email).collect(this) }.handleLoading(this).handleError(this)

    fun getUserInfo() = networkRepository.getUserInfo().handleLoading(this).handleError(this)

    fun uploadAvatar(file: MultipartBody.Part) = networkRepository.upload(file).handleLoading(this).handleError(this)

    fun update(user: User) = networkRepository.updateAccountFlow(user).handleLoading(this).handleError(this)

    fun setUsername(username: String) = localRepository.setSubDomain(username)

    fun setTrialTime(time: Long?) = localRepository.setTrialTime(time)

    fun setFirstTimeOpenApp(first: Boolean) = localRepository.saveFirstOrDefaultOpenApp(first)
}
