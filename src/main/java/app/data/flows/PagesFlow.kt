/*
 * Fetches pages from the repository's remote data source when the Flow is collected and emits one
 * Result per call.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.PagesResponse
import app.network.auth.Resource
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PagesFlow(private val repository: NetworkRepository, private val page: Int?) {
    fun fetch(): Flow<Result<Resource<PagesResponse?>>> = flow {
        try {
            // A null page is handed to getPages unchanged; this flow applies no default of its
            // own.
            emit(Result.Success(repository.remoteDataSource.getPages(page)))
        } catch (e: ApiException) {
            emit(Result.Error(e))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Result.Error(e.fromException()))
        }
    }
}
