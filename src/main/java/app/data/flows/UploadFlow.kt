/*
 * Uploads one multipart part through the repository's remote data source and emits Success with
 * the returned Resource, or Error; collect must run in a coroutine since both the call and emit
 * suspend.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.UploadResponse
import app.network.auth.Resource
import app.network.error.ApiException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

class UploadFlow(private val repository: NetworkRepository, private val part: MultipartBody.Part) {
    suspend fun collect(collector: FlowCollector<Result<Resource<UploadResponse?>>>) {
        try {
            val data = repository.remoteDataSource.upload(part)
            collector.emit(Result.Success(data))
        } catch (ex: ApiException) {
            // An ApiException goes to the collector unchanged.
            collector.emit(Result.Error(ex))

        } catch (ex: Exception) {
            ex.printStackTrace()
            collector.emit(Result.Error(fromException(ex)))

        }
    }
}
