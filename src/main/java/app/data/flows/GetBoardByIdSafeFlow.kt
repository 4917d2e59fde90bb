/*
 * Loads one board by boardId in a cold flow, so each collection makes a fresh request that ends in
 * a Success or Error Result.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import kotlinx.coroutines.flow.flow
import app.network.error.ApiException

fun GetBoardByIdSafeFlow(
    repository: NetworkRepository,
    boardId: String
) = flow {
    try {
        val result = repository.remoteDataSource.getBoardById(boardId)
        emit(Result.Success(result))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        // ApiException is emitted as is; other exceptions get printed first.
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
