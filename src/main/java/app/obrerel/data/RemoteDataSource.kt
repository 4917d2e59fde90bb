/*
 * Wraps each endpoint of a RemoteAuthService in a suspend method that makes one call and then
 * either hands back the decoded body or throws whatever fromResponse builds from the response. The
 * class keeps no state beyond the api reference, so its methods do not depend on one another and
 * need no call order. Results come in two shapes: a Resource holding a model for calls that return
 * data, and a raw OkHttp ResponseBody for calls whose reply is not decoded here. Nothing is
 * caught, so anything the api call itself throws reaches the caller unchanged.
 */
package app.obrerel.data

import app.api.RemoteAuthService
import app.arch.flow.fromResponse
import app.models.Board
import app.models.Page
import app.models.Product
import app.models.User
import app.network.auth.ButtonResponse
import app.network.auth.BoardListResponse
import app.network.auth.CategoryButtonResponse
import app.network.auth.PagesResponse
import app.network.auth.ProductResponse
import app.network.auth.Resource
import app.network.auth.UploadResponse
import app.network.auth.VerifyLoginResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import request.BoardRequest
import request.CreatePageRequest
import request.DeletePageRequest
import request.ProductsRequest as DeleteProductsRequest
import request.DeviceTokenRequest
import request.VerifyDomainRequest as DomainNameRequest
import request.LoginRequest
import request.SocialTokenRequest
import request.UpdateProductRequest
import request.VerifyOtpRequest

/**
 * Calls the remote API and returns the response body when the call succeeded
 * (isSuccessful and a non-null body()); otherwise throws the error built
 * from the response.
 */
class RemoteDataSource (val api: RemoteAuthService) {
    /**
     * The decoded body is already a Resource and is returned as is; its Unit? type argument means
     * this call carries no data payload.
     */
    suspend fun verifyDomainName(request: DomainNameRequest): Resource<Unit?> {
        val response = api.updateDomainVerifier(request)
        val body = response.body()
        // Success needs both checks: a response where isSuccessful is true but the body is null, such as an
        // empty reply, still throws the error from fromResponse instead of returning null.
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * verifyOTP and verifySocialToken both decode to VerifyLoginResponse, so callers can handle
     * the result of either the same way.
     */
    suspend fun verifyOTP(request: VerifyOtpRequest): Resource<VerifyLoginResponse?> {
        val response = api.verifyLoginCode(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun verifySocialToken(request: SocialTokenRequest): Resource<VerifyLoginResponse?> {
        val response = api.verifySocialToken(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * No board id is passed here, unlike updateBoard, which sends the same BoardRequest type
     * together with an id.
     */
    suspend fun createBoard(request: BoardRequest): Resource<Board?> {
        val response = api.createBoard(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun createPage(request: CreatePageRequest): Resource<Page?> {
        val response = api.createPage(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * The new product goes under the board named by boardId, and its payload is
     * UpdateProductRequest, the same type that updateProduct sends.
     */
    suspend fun createProductForBoard(boardId: String, request: UpdateProductRequest): Resource<Product?> {
        val response = api.createBoardProduct(boardId, request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * An OkHttp ResponseBody holds an open source until it is closed. Whoever receives it from
     * this method, or from any other method here that returns ResponseBody, must close it or read
     * it fully.
     */
    suspend fun deleteAccount(): ResponseBody {
        val response = api.deleteUser()
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * A null id is passed through to api.deleteBoard unchanged. This method does no check, so how
     * a null is handled depends on the service definition.
     */
    suspend fun deleteBoard(id: String?): ResponseBody {
        val response = api.deleteBoard(id)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * The page to remove is named inside the request rather than by a separate id, and the reply
     * is decoded as a Page.
     */
    suspend fun deletePage(request: DeletePageRequest): Resource<Page?> {
        val response = api.deletePageResources(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * DeleteProductsRequest is an alias for ProductsRequest, and moveProducts sends the same type.
     * A change to its fields therefore affects both calls.
     */
    suspend fun deleteProducts(boardId: String, request: DeleteProductsRequest): ResponseBody {
        val response = api.deleteBoardProducts(boardId, request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun getBoardById(id: String): Resource<Board?> {
        val response = api.getBoard(id)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun getBoards(page: Int?, limit: Int?): Resource<BoardListResponse?> {
        // The arguments reach listBoards as limit then page, the reverse of this method's
        // parameter order. For example, getBoards(page = 2, limit = 20) calls listBoards(20, 2). A
        // null for either value is forwarded as is.
        val response = api.listBoards(limit, page)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * Takes no arguments. The active buttons and the button categories come from two separate
     * calls that do not depend on each other.
     */
    suspend fun getListButtonActive(): Resource<ButtonResponse?> {
        val response = api.getActiveButtons()
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun getListCategoryButton(): Resource<CategoryButtonResponse?> {
        val response = api.getButtonCategories()
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * As with deleteBoard, a null id goes to api.getPage unchecked.
     */
    suspend fun getPageDetail(id: String?): Resource<Page?> {
        val response = api.getPage(id)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * getPageTemplates, getPages and searchPages all decode to PagesResponse, so one handler of
     * that type can serve templates, the plain listing and search results.
     */
    suspend fun getPageTemplates(): Resource<PagesResponse?> {
        val response = api.getPageTemplates()
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun getPages(page: Int?): Resource<PagesResponse?> {
        val response = api.listPages(page)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun getProducts(
        boardId: String,
        page: Int?,
        limit: Int?
    ): Resource<ProductResponse?> {
        // Uses the same limit-before-page order as getBoards. For example, getProducts("b1", page
        // = 3, limit = 10) calls getBoardProductsPaged("b1", 10, 3).
        val response = api.getBoardProductsPaged(boardId, limit, page)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun getProductsByType(
        boardId: String,
        type: String
    ): Resource<ProductResponse?> {
        // Unlike getProducts, this sends no page or limit, only boardId and the type filter.
        val response = api.getBoardProducts(boardId, type)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun getUser(): Resource<User?> {
        val response = api.getCurrentUser()
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * Returns a raw body rather than a VerifyLoginResponse. The only calls here that yield a
     * VerifyLoginResponse are verifyOTP and verifySocialToken.
     */
    suspend fun login(request: LoginRequest): ResponseBody {
        val response = api.requestLoginCode(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun moveProducts(boardId: String, request: DeleteProductsRequest): ResponseBody {
        val response = api.moveBoardProducts(boardId, request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun registerDeviceToken(request: DeviceTokenRequest): ResponseBody {
        val response = api.registerDeviceToken(request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun searchPages(
        page: Int?,
        query: String?
    ): Resource<PagesResponse?> {
        // Both page and query may be null and are forwarded to api.searchPages without any
        // defaulting.
        val response = api.searchPages(page, query)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    /**
     * The whole User object is handed to updateUser rather than a separate request type, and the
     * reply is decoded back into a User.
     */
    suspend fun updateAccount(user: User): Resource<User?> {
        val response = api.updateUser(user)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun updateBoard(
        id: String?,
        request: BoardRequest
    ): Resource<Board?> {
        val response = api.updateBoard(id, request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun updatePage(
        id: String?,
        request: CreatePageRequest
    ): Resource<Page?> {
        // The id may be null and is passed on unchecked, while the body reuses CreatePageRequest,
        // the type that createPage sends.
        val response = api.updatePage(id, request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun updateProduct(
        boardId: String,
        productId: String,
        request: UpdateProductRequest
    ): Resource<Product?> {
        // Both ids are passed to updateBoardProduct in board-then-product order, matching this
        // method's parameters. Swapping them at a call site would target the wrong resource.
        val response = api.updateBoardProduct(boardId, productId, request)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }

    suspend fun upload(part: MultipartBody.Part): Resource<UploadResponse?> {
        // The caller builds the multipart part, including its name and content. This method only
        // forwards the part and returns the decoded UploadResponse.
        val response = api.uploadFile(part)
        val body = response.body()
        return if (response.isSuccessful && body != null) body else throw fromResponse(response)
    }
}
