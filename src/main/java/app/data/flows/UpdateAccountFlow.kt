/*
 * Sends the edited user to the remote account update when collected, emitting any thrown Exception
 * as an Error rather than letting it reach the collector.
 */
package app.data.flows

import app.arch.flow.Result as ResultWrapper
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import app.models.User
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

fun NetworkRepository.updateAccountFlow(request: User) = flow {
    try {
        val response = remoteDataSource.updateAccount(request)
        emit(ResultWrapper.Success(response))
    }catch (apiException:ApiException){
        emit(ResultWrapper.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        emit(ResultWrapper.Error(ex.fromException()))
    }
}
