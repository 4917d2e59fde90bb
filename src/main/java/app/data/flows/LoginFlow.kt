/*
 * Runs a remote login call inside a cold Flow: each collection wraps the account in a
 * LoginRequest, calls the repository's remote data source, and emits a Result holding the raw
 * response body or the error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import okhttp3.ResponseBody
import app.network.auth.Resource
import app.network.error.ApiException
import request.LoginRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginFlow(private val repository: NetworkRepository, private val account: String) {
    fun fetch(): Flow<Result<ResponseBody>> = flow {
        try {
            val request = LoginRequest(account)
            emit(Result.Success(repository.remoteDataSource.login(request)))
        } catch (e: ApiException) {
            emit(Result.Error(e))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Result.Error(e.fromException()))
        }
    }
}
