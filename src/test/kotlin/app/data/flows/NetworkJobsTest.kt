/*
 * Drives the data layer's network calls against a fresh stub server in each test: boards,
 * products, pages, uploads, token refresh and errors. Each test goes through NetworkRepository or
 * one of the flow classes and reads the single emitted Result with ok or error. A flow that emits
 * twice, or not at all, therefore fails the test. The @Before step signs in first, so every call
 * carries tokens.
 */
package app.data.flows

import app.arch.flow.Result
import app.arch.flow.onError
import app.models.PageElement
import app.network.auth.Resource
import app.network.error.ApiException
import app.network.error.ApiException.ErrorDetail
import app.network.error.ApiException.ServerError.ServerErrorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.BoardRequest
import request.CreatePageRequest
import request.DeletePageRequest
import request.ProductsRequest
import request.UpdateProductRequest
import java.net.ServerSocket
import kotlin.coroutines.Continuation

// The data layer's jobs against the stub API server, through NetworkRepository and its flows.
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    private lateinit var api: StubApi
    /**
     * A getter that is read anew on each use, so it always follows the current test's server.
     */
    private val repo get() = api.repository

    /**
     * Each test starts its own server process and signs in before its first call; stop destroys
     * the process.
     */
    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()); api.signIn("ann@example.com") }
    @After fun stop() = api.close()

    // Collected whole, as the screens do (launchIn): the flows catch around emit, so first() would trip them.
    private fun <T> error(flow: Flow<Result<T>>): ApiException = runBlocking { (flow.single() as Result.Error).error }

    @Test fun signInByEmailCodeAndReadTheUser() {
        assertEquals("ann@example.com", ok(repo.getUser()).data?.email)
    }

    @Test fun boardsAreCreatedListedByPagesUpdatedAndDeleted() {
        // Each create flow writes into a FlowCollector, so it is wrapped in flow{} to give ok a
        // Flow. The three boards are titled Board 1 to 3.
        val ids = (1..3).map { ok(flow { CreateBoardFlow(repo, BoardRequest("Board $it")).collect(this) }).data!!.id!! }
        // With two per page, three boards split as Board 1 and 2, then Board 3 alone on page 2.
        val page2 = ok(repo.getBoards(limit = 2, page = 2)).data!!
        assertEquals(listOf("Board 3"), page2.items!!.map { it.title })
        assertEquals(2, page2.pagination?.perPage)
        assertEquals("Renamed", ok(repo.updateBoardFlow(ids[0], BoardRequest("Renamed"))).data?.title)
        // After one board is deleted, the unpaged list holds the remaining two.
        ok(repo.deleteBoard(ids[0]))
        assertEquals(2, ok(repo.getBoards()).data!!.items!!.size)
    }

    @Test fun productsAreCreatedMovedAndDeleted() {
        val board = ok(flow { CreateBoardFlow(repo, BoardRequest("Links")).collect(this) }).data!!.id!!
        val text = ok(repo.createProduct(board, UpdateProductRequest("TEXT", content = "hello", title = "Hi"))) as Resource<*>
        val textId = (text.data as app.models.Product).id!!
        // A FOLDER item carries its own folderBoardId, a board that items can be moved into.
        val folder = (ok(repo.createProduct(board, UpdateProductRequest("FOLDER", title = "Dir"))) as Resource<*>).data as app.models.Product
        ok(repo.moveItemToFolder(folder.folderBoardId!!, ProductsRequest(listOf(textId))))
        assertEquals(listOf("Hi"), ok(repo.getProducts(folder.folderBoardId!!, 1, 20)).data!!.items!!.map { it.title })
        // The delete names the folder's board, because the item now lives there; that board then
        // holds no products.
        ok(DeleteProductsSafeFlow(repo, folder.folderBoardId!!, ProductsRequest(listOf(textId))))
        assertEquals(0, ok(repo.getBoardById(folder.folderBoardId!!)).data!!.products!!.size)
    }

    @Test fun pagesAreCreatedUpdatedSearchedAndDeleted() {
        val elements = listOf(PageElement(type = "HEADLINE", title = "Welcome"))
        val page = ok(flow { CreatePageFlow(repo, CreatePageRequest("My links", elements, null)).collect(this) }).data!!
        assertEquals("Welcome", page.pageElements!!.single().title)
        ok(UpdatePageFlow(repo, page.id!!, CreatePageRequest("Shop links", elements, null)).create())
        // The lowercase query matches the renamed title, so the search ignores case here.
        assertEquals(listOf("Shop links"), ok(repo.searchPagesFlow(1, "shop")).data!!.items!!.map { it.title })
        ok(repo.deletePage(DeletePageRequest(listOf(page.id!!))))
        // After its one page is deleted, page 1 of the page list comes back empty.
        assertEquals(0, ok(PagesFlow(repo, 1).fetch()).data!!.items!!.size)
    }

    @Test fun aFileIsUploaded() {
        // A PNG header is enough for the server to read the size.
        val png = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 4, 0, 0, 0, 3)
        val part = MultipartBody.Part.createFormData("file", "a.png", png.toRequestBody("image/png".toMediaType()))
        val uploaded = ok(repo.uploadFile(part)).data!!
        assertTrue(uploaded.url!!.endsWith("/a.png"))
        // The upload answer carries width 4 and height 3, as the server read them.
        assertEquals(4 to 3, uploaded.width to uploaded.height)
    }

    @Test fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        val before = api.local.getAccessToken()
        // The hook invalidates the tokens on the server. getUser still succeeds because the
        // repository refreshes, stores a new access token and repeats the call.
        api.hook("expire-tokens", post = true)
        assertEquals("ann@example.com", ok(repo.getUser()).data?.email)
        assertNotEquals(before, api.local.getAccessToken())
        // A refresh the server refuses hands the 401 back at once, without retrying the call.
        api.local.saveRefreshToken("revoked")
        api.hook("expire-tokens", post = true)
        // The flow then emits a single error whose server code is 401.
        assertEquals("401", (error(repo.getUser()) as ServerErrorInfo).code)
    }

    @Test fun serverErrorsAndRefusedConnectionsReachTheCallerAsApiExceptions() {
        // The next call answers with status 500.
        api.hook("fail-next?status=500", post = true)
        var shown: ApiException? = null   // screens hand onError an error-handler class
        // onError calls this with the error, which it records in shown for the checks below.
        val handler = object : (ApiException, Continuation<Unit>) -> Any? {
            override fun invoke(e: ApiException, c: Continuation<Unit>): Any? { shown = e; return Unit }
        }
        // toList collects the whole flow, so the handler runs.
        runBlocking { repo.getUser().onError(handler).toList() }
        val server = shown as ServerErrorInfo
        assertEquals("500" to "forced failure (test hook fail-next)", server.code to server.message)
        // Binding port 0 gets a free port, and use closes the socket again, so nothing listens
        // there.
        val closedPort = ServerSocket(0).use { it.localPort }
        val offline = api.repositoryAt("http://127.0.0.1:$closedPort/api/", RuntimeEnvironment.getApplication())
        val refused = error(offline.getUser()) as ErrorDetail
        // A refused connection maps to NO_INTERNET_EXCEPTION's code and message rather than to a
        // server error.
        assertEquals(ApiException.ErrorType.NO_INTERNET_EXCEPTION.code, refused.code)
        assertEquals(ApiException.ErrorType.NO_INTERNET_EXCEPTION.message, refused.message)
    }
}
