/*
 * Runs one remote product update in a cold flow and emits a single Result per collection, either
 * Success with the response or Error.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.Resource
import app.models.Product
import request.UpdateProductRequest
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateProductFlow(
    private val repository: NetworkRepository,
    private val boardId: String,
    private val productId: String,
    private val request: UpdateProductRequest,
) {

    fun create(): Flow<Result<Resource<Product?>>> = flow {
        // The outcome is built as a value and emitted once after the try. An exception thrown by
        // the collector is therefore not caught here and turned into an Error. An ApiException
        // stays as is; other exceptions are printed and mapped through fromException.
        val result: Result<Resource<Product?>> = try {
            val response = repository.remoteDataSource.updateProduct(boardId, productId, request)
            Result.Success(response)
        } catch (e: ApiException) {
            Result.Error(e)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(e.fromException())
        }
        emit(result)
    }
}
