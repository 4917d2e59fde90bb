package com.jalnerex.android.obrerel.ui.board

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import com.jalnerex.android.obrerel.ui.web.WebActivity
import android.view.View
import androidx.core.os.bundleOf
import app.arch.flow.Result
import app.board.cover.ChangeCoverFragment
import app.boardcreate.CreateBoardFragment
import app.boardcreate.CreateCoverFragment
import app.data.flows.CreateBoardFlow
import app.data.flows.StubApi
import app.data.flows.VerifyOtpFlow
import app.models.Board
import app.network.auth.BoardListResponse
import app.network.auth.Resource
import app.network.auth.VerifyLoginResponse
import app.search.BoardListAdapter
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import com.jalnerex.android.obrerel.ui.board.search.SearchActivity
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvinia.PelviNiaFragment
import request.BoardRequest
import java.time.Duration

// The boards screens as the app opens them, from BoardApp, against stubs/api_server.py.
// Waiting here: create and search for cluster A in the build (not yet run: the integration did not
// build by the deadline), the home tab for BoardFragment (cluster B: MainActivity).
@RunWith(RobolectricTestRunner::class)
class BoardsTest {
    private lateinit var api: StubApi
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { api = StubApi(app) }
    @After fun stop() = api.close()

    private fun <T> ok(block: suspend kotlinx.coroutines.flow.FlowCollector<Result<T>>.() -> Unit): T =
        runBlocking { (flow(block).single() as Result.Success).value }

    /** Signs in, starts the trial now and makes boards with the given titles; returns them. */
    private fun signIn(vararg titles: String): List<Board> {
        val repo = api.repository
        runBlocking { repo.login("pat@example.com").single() }
        val code = Regex("\"code\": *\"(\\d+)\"").find(api.hook("login-code?email=pat@example.com"))!!.groupValues[1]
        val tokens = ok<Resource<*>> { VerifyOtpFlow(repo, code, "pat@example.com").collect(this) }.data as VerifyLoginResponse
        api.local.saveAccessToken(tokens.accessToken)
        api.local.saveRefreshToken(tokens.refreshToken)
        api.local.setTrialTime(System.currentTimeMillis())
        return titles.map { ok<Resource<Board?>> { CreateBoardFlow(repo, BoardRequest(it)).collect(this) }.data!! }
    }

    private fun boardsOnServer(): List<Board> =
        ok<Resource<BoardListResponse?>> { api.repository.getBoards(20, 1).collect(this) }.data!!.items!!

    /** Runs the main looper (its clock too: the screens start after short delays) until [condition]. */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun createBoardRefusesAnEmptyNameThenSendsTheEmojiCoverAndOpensTheNewBoard() {
        assertTrue(app is BoardApp)
        signIn()
        // Home's create buttons open BoardActivity with no board id.
        val screen = Robolectric.buildActivity(BoardActivity::class.java, Intent(app, BoardActivity::class.java)).setup().get()
        val create = screen.supportFragmentManager.findFragmentById(R.id.frContainer) as CreateBoardFragment
        assertFalse(create.binding.tvDone.isEnabled)
        create.binding.edtBoardName.setText("Recipes")
        assertTrue(create.binding.tvDone.isEnabled)
        create.binding.edtBoardName.setText("")
        assertFalse(create.binding.tvDone.isEnabled)
        create.binding.edtBoardName.setText("Recipes")

        // The cover sheet: its emoji tab, a colour, an emoji as the picker reports it, Done.
        create.binding.tvChangeCover.performClick()
        lateinit var tabs: ChangeCoverFragment
        waitUntil {
            val sheet = create.childFragmentManager.fragments.firstOrNull { it is CreateCoverFragment }
            sheet?.childFragmentManager?.fragments?.firstOrNull { it is ChangeCoverFragment }
                ?.also { tabs = it as ChangeCoverFragment }?.childFragmentManager?.fragments?.any { it is PelviNiaFragment } == true
        }
        (tabs.childFragmentManager.fragments.first { it is PelviNiaFragment } as PelviNiaFragment).selectColor(4)
        tabs.parentFragmentManager.setFragmentResult(ChangeCoverFragment.FRAGMENT_REQUEST_KEY, bundleOf("emoji" to "\uD83C\uDF55"))
        assertEquals("\uD83C\uDF55", tabs.emoji)
        tabs.binding.tvDone.performClick()
        waitUntil { create.childFragmentManager.fragments.none { it is CreateCoverFragment } }
        assertEquals("\uD83C\uDF55", create.binding.tvEmoji.text.toString())

        // Done: the cover drawn to a file goes up, then the board, then its detail screen.
        create.binding.tvDone.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.frContainer) is BoardDetailFragment }
        val board = boardsOnServer().single()
        assertEquals("Recipes", board.title)
        assertTrue(board.coverPath!!.contains("/files/"))
        assertEquals(0, api.local.prefs.getInt("KEY_NUMBER_CREATE_BOARD", 0))
    }

    @Test
    fun searchMatchesTitlesOpensATappedBoardAndShowsTheEmptyState() {
        val boards = signIn("Recipes", "Travel", "Red shoes")
        // Home's search field opens SearchActivity with no extras.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        val search = screen.supportFragmentManager.fragments.first { it is SearchFragment } as SearchFragment
        val adapter = search.binding.recyclerViewSnap.adapter as BoardListAdapter
        waitUntil { adapter.filteredBoards.size == 3 }

        search.binding.edtSearch.setText("re")
        waitUntil { adapter.filteredBoards.map { it.title }.toSet() == setOf("Recipes", "Red shoes") }
        assertEquals(View.VISIBLE, search.binding.recyclerViewSnap.visibility)
        search.binding.recyclerViewSnap.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(BoardActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("board_id") in boards.filter { it.title != "Travel" }.map { it.id })

        search.binding.edtSearch.setText("zzz")
        waitUntil { search.binding.grEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.binding.recyclerViewSnap.visibility)
    }
}
