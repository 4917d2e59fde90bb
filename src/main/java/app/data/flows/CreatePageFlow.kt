/*
 * Creates a page from the CreatePageRequest through the repository's remote data source and emits
 * Success with the returned Resource, or Error when the call throws.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.models.Page
import app.network.auth.Resource
import app.network.error.ApiException
import request.CreatePageRequest
import kotlinx.coroutines.flow.FlowCollector

class CreatePageFlow(private val repository: NetworkRepository, private val params: CreatePageRequest) {

    suspend fun collect(collector: FlowCollector<Result<Resource<Page?>>>) {
        try {
            val data = repository.remoteDataSource.createPage(params)
            collector.emit(Result.Success(data))
        } catch (ex: ApiException) {
            collector.emit(Result.Error(ex))

        } catch (ex: Exception) {
            // Other exceptions are printed, then wrapped by fromException so the collector still
            // gets an Error.
            ex.printStackTrace()
            collector.emit(Result.Error(fromException(ex)))

        }

    }
}
