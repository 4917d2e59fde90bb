package com.jalnerex.android.obrerel.service

import android.inputmethodservice.InputMethodService
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import app.arch.flow.Result
import app.boarddetail.actions.ProductAdapter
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
import org.junit.Assert.assertTrue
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

    /** Signs in, makes a board with one text item and opens the keyboard on it. */
    private fun openKeyboard(): KeyboardService {
        val repo = api.repository
        ok(repo.login("kim@example.com"))
        val code = Regex("\"code\": *\"(\\d+)\"").find(api.hook("login-code?email=kim@example.com"))!!.groupValues[1]
        val tokens = ok(flow<Result<Resource<*>>> { VerifyOtpFlow(repo, code, "kim@example.com").collect(this) }).data as VerifyLoginResponse
        api.local.saveAccessToken(tokens.accessToken)
        api.local.saveRefreshToken(tokens.refreshToken)
        val board = ok(flow { CreateBoardFlow(repo, BoardRequest("Greetings")).collect(this) }).data!!.id!!
        ok(repo.createProduct(board, UpdateProductRequest("TEXT", content = "hello", title = "Hi")))

        val service = Robolectric.buildService(KeyboardService::class.java).create().get()
        service.onCreateInputView()
        val deadline = System.currentTimeMillis() + 10_000
        while (service.binding!!.tvBoardName.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return service
    }

    /** Focuses a text field of a host app on the keyboard, as the system does when input starts. */
    private fun focusField(service: KeyboardService): EditText {
        val field = EditText(service)
        val info = EditorInfo()
        InputMethodService::class.java.getDeclaredMethod("doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(service, field.onCreateInputConnection(info), info, false)
        return field
    }

    @Test
    fun startsInjectedAndShowsTheUsersBoards() {
        val service = openKeyboard()
        assertEquals(BoardApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        assertNotNull(service.networkRepository)
        assertNotNull(service.localRepository)
        val binding = service.binding!!
        assertEquals("Greetings", binding.tvBoardName.text.toString())
        assertEquals(1, binding.recyclerViewBoards.adapter!!.itemCount)
        assertEquals(1, binding.recyclerViewProducts.adapter!!.itemCount)
    }

    @Test
    fun aTappedItemGoesIntoTheHostsField() {
        api.local.setTrialTime(System.currentTimeMillis())   // in the trial: no send limit yet
        val service = openKeyboard()
        val field = focusField(service)
        (service.binding!!.recyclerViewProducts.adapter as ProductAdapter).onItemClick(0)
        assertEquals("hello", field.text.toString())
    }

    @Test
    fun afterTheTrialTheFreeSendLimitOpensThePaywallInstead() {
        val service = openKeyboard()   // no trial time: the trial is over, and the free limit is 0
        val field = focusField(service)
        (service.binding!!.recyclerViewProducts.adapter as ProductAdapter).onItemClick(0)
        assertEquals("", field.text.toString())
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.jalnerex.android.obrerel.ui.main.MainActivity", started.component!!.className)
        assertTrue(started.getBooleanExtra("is_open_paywall", false))
    }
}
