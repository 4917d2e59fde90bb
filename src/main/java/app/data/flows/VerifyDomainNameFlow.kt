/*
 * Sends a domain-name check, the imported VerifyDomainRequest under the DomainNameRequest alias,
 * to the remote data source and emits Success with its Resource<Unit?>, or Error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.Resource
import app.network.error.ApiException
import request.VerifyDomainRequest as DomainNameRequest
import kotlinx.coroutines.flow.FlowCollector

class VerifyDomainNameFlow(private val repository: NetworkRepository, private val params: DomainNameRequest) {
    suspend fun collect(collector: FlowCollector<Result<Resource<Unit?>>>) {
        try {
            val data = repository.remoteDataSource.verifyDomainName(params)
            collector.emit(Result.Success(data))
        } catch (ex: ApiException) {
            collector.emit(Result.Error(ex))
        } catch (ex: Exception) {
            // Non-API exceptions are printed and converted by fromException before being emitted
            // as Error.
            ex.printStackTrace()
            collector.emit(Result.Error(fromException(ex)))
        }
    }
}
