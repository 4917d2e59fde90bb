/*
 * Fetches the category button list in a cold flow, emitting a Success Result or an Error on
 * failure.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import kotlinx.coroutines.flow.flow
import app.network.error.ApiException

fun GetListCategoryButtonSafeFlow(
    repository: NetworkRepository,
) = flow {
    try {
        val result = repository.remoteDataSource.getListCategoryButton()
        emit(Result.Success(result))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        // Unlike ApiException, other exceptions are printed and converted with fromException.
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
