package app.arch.flow

import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Runs errorCallback for each error result and passes every result on unchanged (every caller
 * hands it its error handler).
 */
fun <T> Flow<Result<T>>.onSuccessNormal(errorCallback: suspend (ApiException) -> Unit): Flow<Result<T>> {
    return transform { result: Result<T> ->
        if (result is Result.Error) errorCallback(result.error)
        emit(result)
    }
}

/** Runs [action] for every successful value and passes each result on unchanged. */
fun <T> Flow<Result<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Result<T>> {
    return transform { result ->
        if (result is Result.Success) action(result.value)
        emit(result)
    }
}

// The same helpers under the other names callers use; the (handler, flow) forms are the ones Java
// calls through FlowExKt.
fun <T> Flow<Result<T>>.onEachSuccess(action: suspend (T) -> Unit) = onSuccess(action)
fun <T> Flow<Result<T>>.onEachSuccessNormal(errorCallback: suspend (ApiException) -> Unit) = onSuccessNormal(errorCallback)
fun <T> Flow<Result<T>>.onCommon(errorCallback: suspend (ApiException) -> Unit) = onError(errorCallback)
fun <T> onSuccess(action: suspend (T) -> Unit, flow: Flow<Result<T>>) = flow.onSuccess(action)
fun <T> onResult(action: suspend (T) -> Unit, flow: Flow<Result<T>>) = flow.onSuccess(action)
fun <T> onFinish(action: suspend (T) -> Unit, flow: Flow<Result<T>>) = flow.onSuccess(action)
fun <T> doOnEach(action: suspend (T) -> Unit, flow: Flow<Result<T>>) = flow.onSuccess(action)
fun <T> onSuccessNormal(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onSuccessNormal(errorCallback)
fun <T> onError(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onError(errorCallback)
fun <T> onApiError(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onError(errorCallback)
fun <T> onFailure(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onError(errorCallback)
fun <T> doOnError(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onError(errorCallback)
fun <T> handleResult(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onError(errorCallback)
