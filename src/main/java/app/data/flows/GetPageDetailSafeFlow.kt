/*
 * Loads the detail for pageId in a cold flow, so each collection repeats the request and emits a
 * Success or Error Result.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import kotlinx.coroutines.flow.flow
import app.network.error.ApiException

fun GetPageDetailSafeFlow(
    repository: NetworkRepository,
    pageId: String
) = flow {
    try {
        val result = repository.remoteDataSource.getPageDetail(pageId)
        emit(Result.Success(result))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        // ApiException is emitted as is; other exceptions get printed first.
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
