/*
 * Requests a page of boards in a cold flow and emits the response as Success, or the failure as
 * Error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import kotlinx.coroutines.flow.flow
import app.network.error.ApiException

fun GetBoardsSafeFlow(
    repository: NetworkRepository,
    page: Int?,
    pageSize: Int?
) = flow {
    try {
        // Both paging values may be null and are handed to getBoards unchanged.
        val result = repository.remoteDataSource.getBoards(page, pageSize)
        emit(Result.Success(result))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
