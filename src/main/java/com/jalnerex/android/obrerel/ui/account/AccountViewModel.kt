/*
 * Supplies the account screen with the signed-in user and a way to store the user name locally.
 * The user flow unwraps a successful answer, giving an empty User() when its data is null, and
 * passes errors through unchanged. It then runs through the base view model's loading and error
 * handlers.
 */
package com.jalnerex.android.obrerel.ui.account

import ui.callbacks.BaseViewModel
import ui.callbacks.handleError
import ui.callbacks.handleLoading
import app.arch.flow.Result
import app.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.jalnerex.android.obrerel.R
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository

class AccountViewModel(
    val localRepository: LocalPreferences,
    val networkRepository: NetworkRepository
) : BaseViewModel() {

    /**
     * Starts empty and init fills it with three title string resource ids; being a var, callers
     * can still replace the list.
     */
    var itemTitleIds: List<Int> = emptyList()

    init {
        itemTitleIds = listOf(
            R.string.item_started_1,
            R.string.item_started_2,
            R.string.item_started_3
        )
    }

    /** The signed-in user (GET auth/me), the answer's envelope taken off. */
    fun getUserProfile(): Flow<Result<User>> = networkRepository.getUser()
        .map { result -> if (result is Result.Success) Result.Success(result.value.data ?: User()) else result as Result.Error }
        .handleLoading(this).handleError(this)

    /**
     * Writes only to local preferences; nothing is sent to the network.
     */
    fun saveUserName(userName: String) = localRepository.saveUserName(userName)

    val preferences: LocalPreferences get() = localRepository
}
