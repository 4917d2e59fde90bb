package app.arch.flow

import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Runs [action] for every error result that carries an exception, then passes each item on unchanged.
 */
fun <T> Flow<Result<T>>.onError(action: suspend (ApiException) -> Unit) = this
    .transform {
        // Errors with a null exception skip the action but are still emitted; the action finishes
        // before the item goes downstream.
        if (it is Result.Error) it.error?.let { (action(it)) }
        emit(it)
    }

/** The error handler under the name the home screen calls. */
fun <T> Flow<Result<T>>.onFailureNormal(action: suspend (ApiException) -> Unit) = onError(action)
