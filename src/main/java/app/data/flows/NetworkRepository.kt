/*
 * Entry point over the remote data source. Each method returns a flow built by a flow class or an
 * extension function, and passes this repository in so that the flow can reach remoteDataSource.
 * Several methods are aliases: fetchById, getBoardById and fetchProductsById all build
 * GetBoardByIdSafeFlow, and upload and getUserInfo forward to other methods here.
 */
package app.data.flows

import app.obrerel.data.RemoteDataSource
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import request.DeviceTokenRequest
import request.ProductsRequest
import request.UpdateProductRequest

class NetworkRepository(
    val remoteDataSource: RemoteDataSource
) {
    fun fetchById(id: String) =
        GetBoardByIdSafeFlow(this, id)

    fun uploadFile(file: MultipartBody.Part) =
        flow { UploadFlow(this@NetworkRepository, file).collect(this) }

    fun upload(file: MultipartBody.Part) = uploadFile(file)

    /**
     * GetBoardsSafeFlow takes page before limit, which is the reverse of this method's parameter
     * order.
     */
    fun getBoards(limit: Int? = null, page: Int? = null) = GetBoardsSafeFlow(this, page, limit)

    fun getBoardsSafe() = GetBoardsSafeFlow(this, null, null)

    fun getBoardById(id: String) = GetBoardByIdSafeFlow(this, id)

    fun fetchProductsById(id: String) = GetBoardByIdSafeFlow(this, id)

    fun getProducts(id: String, page: Int?, pageSize: Int?) = ProductsFlow(this, id, page, pageSize).fetch()

    fun moveItemToFolder(folderId: String, request: ProductsRequest) = moveProductsFlow(folderId, request)

    fun createProduct(boardId: String, request: UpdateProductRequest) = createProductForBoard(boardId, request)

    fun updateProduct(boardId: String, productId: String, request: UpdateProductRequest) =
        UpdateProductFlow(this, boardId, productId, request).create()

    fun getUser() = UserFlow(this).fetch()

    fun getUserInfo() = getUser()

    fun login(email: String) = LoginFlow(this, email).fetch()

    fun postDeviceToken(request: DeviceTokenRequest) = registerDeviceTokenFlow(request)
}
