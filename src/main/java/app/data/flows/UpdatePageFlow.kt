/*
 * Wraps one remote page update in a cold flow that emits a single Result per collection: Success
 * with the response, or Error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.Resource
import app.models.Page
import request.CreatePageRequest
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdatePageFlow(
    private val repository: NetworkRepository,
    private val pageId: String,
    private val request: CreatePageRequest,
) {
    fun create(): Flow<Result<Resource<Page?>>> = flow {
        // Each catch emits its error and returns from the flow block, so the success emit runs
        // only when updatePage returns. An ApiException is passed on as is; any other exception is
        // printed, then mapped with fromException.
        val response = try {
            repository.remoteDataSource.updatePage(pageId, request)
        } catch (e: ApiException) {
            emit(Result.Error(e))
            return@flow
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Result.Error(e.fromException()))
            return@flow
        }
        emit(Result.Success(response))
    }
}
