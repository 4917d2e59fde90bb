package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import request.ProductsRequest
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: the request runs once per collector, and emits exactly one Result, Success or
 * Error, so collectors never see an exception from the call.
 */
fun NetworkRepository.moveProductsFlow(pageId:String,request: ProductsRequest)  = flow {
    try{
        val result = remoteDataSource.moveProducts(pageId,request)
        emit(Result.Success(result))
    }catch (apiException:ApiException){
        // ApiException is caught first so it passes through unchanged; reversing the catch order
        // would route it through the generic Exception branch.
        emit(Result.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        emit(Result.Error(ex.fromException()))
    }
}
