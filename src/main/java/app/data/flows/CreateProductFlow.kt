/*
 * Runs the remote create-product call for a board each time the flow is collected, and emits a
 * Success with its return value or an Error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.error.ApiException
import request.UpdateProductRequest
import kotlinx.coroutines.flow.flow

fun NetworkRepository.createProductForBoard(boardId: String, product: UpdateProductRequest) = flow<Result<Any?>> {
    try {
        emit(Result.Success(remoteDataSource.createProductForBoard(boardId, product)))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        // An ApiException is wrapped as is; any other exception is printed first, then converted
        // by fromException.
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
