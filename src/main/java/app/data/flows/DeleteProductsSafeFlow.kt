/*
 * Deletes the products named by ids with the given request, inside a cold flow that emits a
 * Success holding the response or an Error when collected.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import kotlinx.coroutines.flow.flow
import app.network.error.ApiException
import request.ProductsRequest as DeleteProductsRequest

fun DeleteProductsSafeFlow(
    repository: NetworkRepository,
    ids: String,
    request: DeleteProductsRequest
) = flow {
    try {
        val result = repository.remoteDataSource.deleteProducts(ids, request)
        emit(Result.Success(result))
    } catch (e: ApiException) {
        emit(Result.Error(e))
    } catch (e: Exception) {
        // Only non-API exceptions are printed and passed through fromException.
        e.printStackTrace()
        emit(Result.Error(e.fromException()))
    }
}
