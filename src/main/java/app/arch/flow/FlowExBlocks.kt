/*
 * Forwards to onSuccess and onError with suspend handlers; handleResult takes the callback before
 * the flow.
 */
package app.arch.flow

import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow

// The helpers of FlowEx.kt under the names the custom domain screen calls, for handlers written as
// suspend functions.
fun <T> Flow<Result<T>>.onEachSuccess(action: suspend (T) -> Unit) = onSuccess(action)
fun <T> handleResult(errorCallback: suspend (ApiException) -> Unit, flow: Flow<Result<T>>) = flow.onError(errorCallback)
