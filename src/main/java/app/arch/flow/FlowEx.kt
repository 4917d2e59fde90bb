package app.arch.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Runs normalAction for each successful value but emits nothing, so the returned flow completes
 * without passing any result on.
 */
fun <T> Flow<Result<T>>.onSuccessNormal(normalAction: suspend (T) -> Unit): Flow<Result<T>> {
    return transform { result: Result<T> ->
        if (result is Result.Success) normalAction(result.value)
    }
}

/** Runs [action] for every successful value and passes each result on unchanged. */
fun <T> Flow<Result<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Result<T>> {
    return transform { result ->
        if (result is Result.Success) action(result.value)
        emit(result)
    }
}
