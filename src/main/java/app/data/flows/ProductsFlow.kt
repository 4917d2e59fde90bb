/*
 * Searches products by key with optional paging through the repository's remote data source. Each
 * time the Flow is collected, it emits a single Result holding either the Resource response or the
 * failure.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.fromException
import app.network.auth.ProductResponse
import app.network.auth.Resource
import app.network.error.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductsFlow(
    private val repository: NetworkRepository,
    private val searchKey: String,
    private val pageIndex: Int?,
    private val pageSize: Int?,
) {
    fun fetch(): Flow<Result<Resource<ProductResponse?>>> =
        flow {
            try {
                // searchKey, pageIndex and pageSize are passed to getProducts as given; null
                // paging values are not replaced here.
                emit(
                    Result.Success(
                        repository.remoteDataSource.getProducts(
                            searchKey,
                            pageIndex,
                            pageSize
                        )
                    )
                )
            } catch (e: ApiException) {
                emit(Result.Error(e))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Result.Error(e.fromException()))
            }
        }
}
