/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: login and token exchange, boards
 * and their products, pages, buttons, the user account and a file upload. Every method is a
 * suspend function that returns a Retrofit Response. A non-2xx status therefore comes back as a
 * value that the caller checks through isSuccessful and errorBody, while transport failures still
 * throw. Most payloads are wrapped in Resource, and the delete, device-token and login-code calls
 * return the raw ResponseBody. Relative paths resolve against the base URL of the Retrofit
 * instance that creates the service. The upload sends one MultipartBody.Part, which carries its
 * own form name and content type.
 */
package app.api

import app.models.Board
import app.models.Page
import app.models.Product
import app.models.User
import app.network.auth.CategoryButtonResponse
import app.network.auth.ButtonResponse
import app.network.auth.BoardListResponse
import app.network.auth.PagesResponse
import app.network.auth.ProductResponse
import app.network.auth.RefreshTokenResponse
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
import request.RefreshTokenRequest
import request.SocialTokenRequest
import request.UpdateProductRequest
import request.VerifyOtpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit.create generates the implementation at runtime, and the interface holds no state of its
 * own.
 */
interface RemoteAuthService {
    // Login / Auth
    @POST("auth/login-code")
    suspend fun requestLoginCode(@Body request: LoginRequest): Response<ResponseBody>

    /**
     * Pairs with requestLoginCode, which returns only a raw body; this call and verifySocialToken
     * both yield the typed login result.
     */
    @POST("auth/verify-login-code")
    suspend fun verifyLoginCode(@Body request: VerifyOtpRequest): Response<Resource<VerifyLoginResponse>>

    @POST("auth/verify-social-token")
    suspend fun verifySocialToken(@Body request: SocialTokenRequest): Response<Resource<VerifyLoginResponse>>

    @PUT("auth/refresh-token")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<Resource<RefreshTokenResponse>>

    // Boards
    @GET("boards")
    suspend fun listBoards(
        @Query("perPage") perPage: Int?,
        @Query("page") page: Int?
    ): Response<Resource<BoardListResponse>>

    @GET("boards/{id}")
    suspend fun getBoard(@Path("id") id: String): Response<Resource<Board>>

    @POST("boards")
    suspend fun createBoard(@Body request: BoardRequest): Response<Resource<Board>>

    /**
     * Retrofit rejects a null path value with IllegalArgumentException when the call is made, so a
     * null id never reaches the server; the same holds for deleteBoard, getPage and updatePage.
     */
    @PUT("boards/{id}")
    suspend fun updateBoard(
        @Path("id") id: String?,
        @Body request: BoardRequest
    ): Response<Resource<Board>>

    @DELETE("boards/{id}")
    suspend fun deleteBoard(@Path("id") id: String?): Response<ResponseBody>

    // Products
    @GET("boards/{id}/products")
    suspend fun getBoardProducts(
        @Path("id") id: String,
        @Query("type") type: String
    ): Response<Resource<ProductResponse>>

    /**
     * Shares its path with getBoardProducts and differs only in its query parameters. Retrofit
     * drops a null query value, so getBoardProductsPaged(id, null, 2) requests
     * boards/{id}/products?page=2, and listBoards handles its nulls the same way.
     */
    @GET("boards/{id}/products")
    suspend fun getBoardProductsPaged(
        @Path("id") id: String,
        @Query("perPage") perPage: Int?,
        @Query("page") page: Int?
    ): Response<Resource<ProductResponse>>

    @POST("boards/{id}/products")
    suspend fun createBoardProduct(
        @Path("id") id: String,
        @Body request: UpdateProductRequest
    ): Response<Resource<Product>>

    @PUT("boards/{id}/products/{productId}")
    suspend fun updateBoardProduct(
        @Path("id") id: String,
        @Path("productId") productId: String,
        @Body request: UpdateProductRequest
    ): Response<Resource<Product>>

    @HTTP(method = "DELETE", path = "boards/{id}/products", hasBody = true)
    suspend fun deleteBoardProducts(
        @Path("id") id: String,
        @Body request: DeleteProductsRequest
    ): Response<ResponseBody>

    /**
     * Takes the same request type as the delete call, which is imported under the
     * DeleteProductsRequest alias.
     */
    @POST("boards/{id}/products/move")
    suspend fun moveBoardProducts(
        @Path("id") id: String,
        @Body request: DeleteProductsRequest
    ): Response<ResponseBody>

    // Pages
    @GET("pages")
    suspend fun listPages(@Query("page") page: Int?): Response<Resource<PagesResponse>>

    @GET("pages/templates")
    suspend fun getPageTemplates(): Response<Resource<PagesResponse>>

    /**
     * Hits the same endpoint as listPages; with a null search the parameter is omitted, and the
     * request matches listPages(page).
     */
    @GET("pages")
    suspend fun searchPages(
        @Query("page") page: Int?,
        @Query("search") search: String?
    ): Response<Resource<PagesResponse>>

    @GET("pages/{id}")
    suspend fun getPage(@Path("id") id: String?): Response<Resource<Page>>

    @POST("pages")
    suspend fun createPage(@Body request: CreatePageRequest): Response<Resource<Page>>

    @PUT("pages/{id}")
    suspend fun updatePage(
        @Path("id") id: String?,
        @Body request: CreatePageRequest
    ): Response<Resource<Page>>

    @HTTP(method = "DELETE", path = "pages/resources", hasBody = true)
    suspend fun deletePageResources(@Body request: DeletePageRequest): Response<Resource<Page>>

    // Buttons
    @GET("buttons/active")
    suspend fun getActiveButtons(): Response<Resource<ButtonResponse>>

    @GET("buttons/categories")
    suspend fun getButtonCategories(): Response<Resource<CategoryButtonResponse>>

    // User
    @GET("auth/me")
    suspend fun getCurrentUser(): Response<Resource<User>>

    @DELETE("users")
    suspend fun deleteUser(): Response<ResponseBody>

    @PUT("users")
    suspend fun updateUser(@Body user: User): Response<Resource<User>>

    @PUT("users/domain-verifier")
    suspend fun updateDomainVerifier(@Body request: DomainNameRequest): Response<Resource<Unit>>

    @POST("users/device-token")
    suspend fun registerDeviceToken(@Body request: DeviceTokenRequest): Response<ResponseBody>

    // Upload
    @Multipart
    @POST("upload")
    suspend fun uploadFile(@Part image: MultipartBody.Part): Response<Resource<UploadResponse>>

}
