/*
 * Fetches one page of search results lazily on collection and emits a single Success or Error
 * wrapper.
 */
package app.data.flows

import app.arch.flow.Result as ResultWrapper
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

fun NetworkRepository.searchPagesFlow(page:Int?, loadingType:String) = flow {
    try {
        // page may be null and is passed on unchanged together with loadingType.
        val result = remoteDataSource.searchPages(page,loadingType)
        emit(ResultWrapper.Success(result))
    }catch (apiException:ApiException){
        emit(ResultWrapper.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        emit(ResultWrapper.Error(ex.fromException()))
    }
}
