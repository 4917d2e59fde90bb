package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

/**
 * page may be null and is passed through as is; the flow emits one Success or Error per collection
 * and never throws the call's exception.
 */
fun NetworkRepository.searchPagesFlow(page:Int?, loadingType:String) = flow {
    try {
        val result = remoteDataSource.searchPages(page,loadingType)
        emit(Result.Success(result))
    }catch (apiException:ApiException){
        emit(Result.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        emit(Result.Error(ex.fromException()))
    }
}
