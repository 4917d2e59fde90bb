package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import app.models.User
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

/**
 * The User object is sent as the request body; a single Success or Error is emitted, and failures
 * are reported as values, not thrown.
 */
fun NetworkRepository.updateAccountFlow(request: User) = flow {
    try {
        val response = remoteDataSource.updateAccount(request)
        emit(Result.Success(response))
    }catch (apiException:ApiException){
        emit(Result.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        emit(Result.Error(ex.fromException()))
    }
}
