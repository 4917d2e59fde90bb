/*
 * Deletes a board remotely when the flow is collected, and emits a Success with the call's return
 * value or an Error holding the failure.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

fun NetworkRepository.deleteBoard(boardId: String) = flow<Result<Any?>> {
    try {
        emit(Result.Success(remoteDataSource.deleteBoard(boardId)))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        // Only non-API failures are printed before conversion.
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
