package app.arch.flow

import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.transform

/** Runs [action] for every successful value and passes each result on unchanged. */
fun <T> Flow<Result<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Result<T>> {
    return transform { result ->
        if (result is Result.Success) action(result.value)
        emit(result)
    }
}

/**
 * A handler written as a class (a SuspendLambda that implements Function2 with the continuation as
 * its second argument) as the suspend function it compiles from.
 */
fun <A> suspending(handler: Function2<A, Continuation<Unit>, Any?>): suspend (A) -> Unit =
    { a -> suspendCoroutineUninterceptedOrReturn<Unit> { c -> handler.invoke(a, c) } }

// The helpers for such handler classes; the (handler, flow) forms are also the ones Java calls
// through FlowExKt.
@JvmName("onSuccessHandler")
fun <T> Flow<Result<T>>.onSuccess(action: Function2<T, Continuation<Unit>, Any?>) = onSuccess(suspending(action))
@JvmName("onErrorHandler")
fun <T> Flow<Result<T>>.onError(errorCallback: Function2<ApiException, Continuation<Unit>, Any?>) = onError(suspending(errorCallback))

// The same helpers under the other names callers use.
fun <T> Flow<Result<T>>.onEachSuccess(action: Function2<T, Continuation<Unit>, Any?>) = onSuccess(suspending(action))
fun <T> Flow<Result<T>>.onCommon(errorCallback: Function2<ApiException, Continuation<Unit>, Any?>) = onError(suspending(errorCallback))
@JvmName("onCommonBlock")
fun <T> Flow<Result<T>>.onCommon(errorCallback: suspend (ApiException) -> Unit) = onError(errorCallback)
@JvmName("onSuccessBlock")
fun <T> onSuccess(action: suspend (T) -> Unit, flow: Flow<Result<T>>) = flow.onSuccess(action)
fun <T> onSuccess(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onSuccess(suspending(action))
fun <T> onResult(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onSuccess(suspending(action))
fun <T> onFinish(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onSuccess(suspending(action))
fun <T> doOnEach(action: Function2<T, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onSuccess(suspending(action))
fun <T> onError(errorCallback: Function2<ApiException, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onError(suspending(errorCallback))
@JvmName("onErrorBlock")
fun <T> onError(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onError(errorCallback)
fun <T> onApiError(errorCallback: Function2<ApiException, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onError(suspending(errorCallback))
fun <T> onFailure(errorCallback: Function2<ApiException, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onError(suspending(errorCallback))
fun <T> doOnError(errorCallback: Function2<ApiException, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onError(suspending(errorCallback))
fun <T> handleResult(errorCallback: Function2<ApiException, Continuation<Unit>, Any?>, flow: Flow<Result<T>>) = flow.onError(suspending(errorCallback))
