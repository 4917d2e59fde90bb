/*
 * Wraps the remote move-products call in a cold flow that emits one Success or one Error each time
 * it is collected.
 */
package app.data.flows

import app.arch.flow.Result as ResultWrapper
import app.arch.flow.fromException
import app.data.flows.NetworkRepository
import request.ProductsRequest as DeleteProductsRequest
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

fun NetworkRepository.moveProductsFlow(pageId:String,request: DeleteProductsRequest)  = flow {
    try{
        val result = remoteDataSource.moveProducts(pageId,request)
        emit(ResultWrapper.Success(result))
    }catch (apiException:ApiException){
        emit(ResultWrapper.Error(apiException))
    }catch (ex:Exception){
        ex.printStackTrace()
        // Other exceptions are logged and converted with fromException before they are emitted.
        emit(ResultWrapper.Error(ex.fromException()))
    }
}
