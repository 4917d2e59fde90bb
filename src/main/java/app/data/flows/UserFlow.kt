/*
 * Loads the user from the repository's remote data source in a cold Flow and emits the outcome as
 * a Result, with caught exceptions emitted as Result.Error rather than rethrown.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.models.User
import app.network.auth.Resource
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserFlow(private val repository: NetworkRepository) {
    fun fetch(): Flow<Result<Resource<User?>>> = flow {
        try {
            emit(Result.Success(repository.remoteDataSource.getUser()))
        } catch (e: ApiException) {
            emit(Result.Error(e))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Result.Error(e.fromException()))
        }
    }
}
