/*
 * Fetches page templates through the repository's remote data source each time the Flow is
 * collected, emitting the Resource response or the failure as a Result.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.PagesResponse
import app.network.auth.Resource
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageTemplatesFlow(private val repository: NetworkRepository) {
    fun fetch(): Flow<Result<Resource<PagesResponse?>>> = flow {
        try {
            emit(Result.Success(repository.remoteDataSource.getPageTemplates()))
        } catch (e: ApiException) {
            // An ApiException is emitted as it is; any other exception is printed and converted by
            // fromException first.
            emit(Result.Error(e))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Result.Error(e.fromException()))
        }
    }
}
