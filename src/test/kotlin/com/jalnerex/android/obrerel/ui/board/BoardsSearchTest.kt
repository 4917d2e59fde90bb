/*
 * Checks the board search screen under Robolectric against StubApi. signIn creates named boards on
 * the server, and SearchActivity is then built with no extras. The test reads BoardListAdapter's
 * filteredBoards as text is typed, taps the first row to open BoardActivity with that board's id,
 * and types a query with no match to see the empty state replace the list.
 */
package com.jalnerex.android.obrerel.ui.board

import android.content.Intent
import android.view.View
import app.data.flows.CreateBoardFlow
import app.data.flows.StubApi
import app.data.flows.waitUntil
import app.data.flows.ok
import app.models.Board
import app.network.auth.Resource
import app.search.BoardListAdapter
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.search.SearchActivity
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import request.BoardRequest
import java.time.Duration

// Search boards as the app opens it, from BoardApp, against stubs/api_server.py.
@RunWith(RobolectricTestRunner::class)
class BoardsSearchTest {
    private lateinit var api: StubApi
    /**
     * A getter, so each use returns the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { api = StubApi(app) }
    @After fun stop() = api.close()

    /** Signs in, starts the trial now and makes boards with the given titles; returns them. */
    private fun signIn(vararg titles: String): List<Board> {
        val repo = api.repository
        api.signIn("pat@example.com")
        // A trial start of now keeps the account inside its trial for the test.
        api.local.setTrialTime(System.currentTimeMillis())
        // Each title becomes one CreateBoardFlow run, in order; data!! fails the test if a create
        // returns no board.
        return titles.map { ok<Resource<Board?>> { CreateBoardFlow(repo, BoardRequest(it)).collect(this) }.data!! }
    }

    /** The main looper's clock moves on this much each wait round: the screens start after short delays. */
    private val tick = Duration.ofMillis(100)

    @Test
    fun searchMatchesTitlesOpensATappedBoardAndShowsTheEmptyState() {
        val boards = signIn("Recipes", "Travel", "Red shoes")
        // Home's search field opens SearchActivity with no extras.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        val search = screen.supportFragmentManager.fragments.first { it is SearchFragment } as SearchFragment
        val adapter = search.binding.recyclerViewSnap.adapter as BoardListAdapter
        // All three boards must be loaded before filtering, or the filter check could pass against
        // a partial list.
        waitUntil(tick) { adapter.filteredBoards.size == 3 }

        search.binding.edtSearch.setText("re")
        // "re" matches Recipes and Red shoes even with their capital R, so matching ignores case;
        // Travel holds no "re". The comparison uses sets, so the order is not checked.
        waitUntil(tick) { adapter.filteredBoards.map { it.title }.toSet() == setOf("Recipes", "Red shoes") }
        assertEquals(View.VISIBLE, search.binding.recyclerViewSnap.visibility)
        // A tap lands on the row's clickable card (viewRoot), which fills the row, once the list is laid out.
        waitUntil(tick) { search.binding.recyclerViewSnap.findViewHolderForAdapterPosition(0) != null }
        search.binding.recyclerViewSnap.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewRoot).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(BoardActivity::class.java.name, opened.component!!.className)
        // Row 0 may be either match, so the extra is checked against both ids instead of one.
        assertTrue(opened.getStringExtra("board_id") in boards.filter { it.title != "Travel" }.map { it.id })

        search.binding.edtSearch.setText("zzz")
        // "zzz" matches no title, so grEmpty shows and the list goes GONE.
        waitUntil(tick) { search.binding.grEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.binding.recyclerViewSnap.visibility)
    }
}
