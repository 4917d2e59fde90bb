/*
 * Queries products filtered by a type and value pair, emitting one Result per collection of the
 * Flow. The request runs only when the Flow is collected, so collecting it twice makes two network
 * calls.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.ProductResponse
import app.network.auth.Resource
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductsByTypeFlow(
    private val repository: NetworkRepository,
    private val type: String,
    private val value: String,
) {
    fun fetch(): Flow<Result<Resource<ProductResponse?>>> =
        flow {
            try {
                emit(
                    Result.Success(
                        repository.remoteDataSource.getProductsByType(
                            type,
                            value
                        )
                    )
                )
            } catch (e: ApiException) {
                // ApiException is caught ahead of the general Exception handler, so it reaches the
                // Result unchanged rather than going through fromException.
                emit(Result.Error(e))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Result.Error(e.fromException()))
            }
        }
}
