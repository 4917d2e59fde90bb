/*
 * Sends the delete-page request when the flow is collected, and reports the outcome as a Result.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.error.ApiException
import request.DeletePageRequest
import kotlinx.coroutines.flow.flow

fun NetworkRepository.deletePage(request: DeletePageRequest) = flow<Result<Any?>> {
    try {
        emit(Result.Success(remoteDataSource.deletePage(request)))
    } catch (e: ApiException) {
        // API errors are wrapped directly, without printing.
        emit(Result.Error(e))
    } catch (e: Exception) {
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
