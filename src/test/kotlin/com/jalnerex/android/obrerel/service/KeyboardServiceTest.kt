package com.jalnerex.android.obrerel.service

import android.os.Looper
import app.arch.flow.Result
import app.data.flows.CreateBoardFlow
import app.data.flows.StubApi
import app.data.flows.VerifyOtpFlow
import app.network.auth.Resource
import app.network.auth.VerifyLoginResponse
import com.jalnerex.android.obrerel.BoardApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import request.BoardRequest
import request.UpdateProductRequest

// The keyboard as the system starts it: from the app's own Application, injected through Hilt.
@RunWith(RobolectricTestRunner::class)
class KeyboardServiceTest {
    private lateinit var api: StubApi

    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()) }
    @After fun stop() = api.close()

    private fun <T> ok(flow: Flow<Result<T>>): T = runBlocking { (flow.single() as Result.Success).value }

    @Test
    fun startsInjectedAndShowsTheUsersBoards() {
        // Signed in, with one board holding one text item.
        val repo = api.repository
        ok(repo.login("kim@example.com"))
        val code = Regex("\"code\": *\"(\\d+)\"").find(api.hook("login-code?email=kim@example.com"))!!.groupValues[1]
        val tokens = ok(flow<Result<Resource<*>>> { VerifyOtpFlow(repo, code, "kim@example.com").collect(this) }).data as VerifyLoginResponse
        api.local.saveAccessToken(tokens.accessToken)
        api.local.saveRefreshToken(tokens.refreshToken)
        val board = ok(flow { CreateBoardFlow(repo, BoardRequest("Greetings")).collect(this) }).data!!.id!!
        ok(repo.createProduct(board, UpdateProductRequest("TEXT", content = "hello", title = "Hi")))

        assertEquals(BoardApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        val service = Robolectric.buildService(KeyboardService::class.java).create().get()
        assertNotNull(service.networkRepository)
        assertNotNull(service.localRepository)

        service.onCreateInputView()
        val binding = service.binding!!
        val deadline = System.currentTimeMillis() + 10_000
        while (binding.tvBoardName.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Greetings", binding.tvBoardName.text.toString())
        assertEquals(1, binding.recyclerViewBoards.adapter!!.itemCount)
        assertEquals(1, binding.recyclerViewProducts.adapter!!.itemCount)
    }
}
