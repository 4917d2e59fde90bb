package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The server call runs per collection, so re-collecting repeats the deletion attempt and emits one
 * result.
 */
fun NetworkRepository.deleteAccount() = flow<Result<Any?>> {
    try {
        emit(Result.Success(remoteDataSource.deleteAccount()))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}

/** The same call as the Java delete-account callback builds it (its first argument is not used). */
class DeleteAccountFlow(appContext: Any?, repository: NetworkRepository) : Flow<Result<Any?>> by repository.deleteAccount()
