/*
 * Verifies a social sign-in token with the remote source when the flow is collected, and emits the
 * call's return value as a Success or the failure as an Error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.error.ApiException
import request.SocialTokenRequest
import kotlinx.coroutines.flow.flow

fun NetworkRepository.verifySocialToken(request: SocialTokenRequest) = flow<Result<Any?>> {
    try {
        emit(Result.Success(remoteDataSource.verifySocialToken(request)))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
