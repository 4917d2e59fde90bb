/*
 * Drives the board screens under Robolectric against StubApi: creating a board with a cover, the
 * home list with paging, refresh, layout switching and menus, reordering through ZalraToActivity,
 * and the empty and trial-expired states. signIn seeds the server with boards, and boardsOnServer
 * reads them back. openHome builds MainActivity and takes BoardFragment out of BoardsHostFragment.
 * menu taps a popup item after asserting that it is visible. tapSwatchAndEmoji, at the end, works
 * the cover sheet's emoji tab for the create test.
 */
package com.jalnerex.android.obrerel.ui.board

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.app.Activity
import app.board.BoardFragment
import app.board.BoardsHostFragment
import app.zalrato.BoardDragCallback
import app.zalrato.ZalraToAdapter
import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity
import org.robolectric.shadows.ShadowPopupMenu
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import android.view.View
import androidx.fragment.app.Fragment
import app.board.cover.ChangeCoverFragment
import app.boardcreate.CreateBoardFragment
import app.boardcreate.CreateCoverFragment
import app.data.flows.CreateBoardFlow
import app.data.flows.StubApi
import app.data.flows.waitUntil
import app.data.flows.ok
import app.data.flows.all
import app.models.Board
import app.network.auth.BoardListResponse
import app.network.auth.Resource
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import com.jalnerex.android.obrerel.ui.board.search.SearchActivity
import kotlinx.coroutines.flow.single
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
import pelvinia.EmojiPickerDialogFragment
import org.robolectric.annotation.GraphicsMode
import request.BoardRequest
import java.time.Duration

// The boards screens as the app opens them, from BoardApp, against stubs/api_server.py.
@RunWith(RobolectricTestRunner::class)
class BoardsTest {
    private lateinit var api: StubApi
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { api = StubApi(app) }
    @After fun stop() = api.close()

    /** Signs in, starts the trial now and makes boards with the given titles; returns them. */
    private fun signIn(vararg titles: String): List<Board> {
        val repo = api.repository
        api.signIn("pat@example.com")
        api.local.setTrialTime(System.currentTimeMillis())
        return titles.map { ok<Resource<Board?>> { CreateBoardFlow(repo, BoardRequest(it)).collect(this) }.data!! }
    }

    /**
     * Asks for page 1 at 20 per page, so it sees at most 20 boards; that is enough for the create
     * test, which expects exactly one.
     */
    private fun boardsOnServer(): List<Board> =
        ok<Resource<BoardListResponse?>> { api.repository.getBoards(20, 1).collect(this) }.data!!.items!!

    /** The main looper's clock moves on this much each wait round: the screens start after short delays. */
    private val tick = Duration.ofMillis(100)

    // Native graphics: the emoji picker lists only the emoji that Paint.hasGlyph can draw (none in legacy).
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun createBoardRefusesAnEmptyNameThenSendsTheEmojiCoverAndOpensTheNewBoard() {
        assertTrue(app is BoardApp)
        // With no titles the server holds no boards, so the board created on screen will be the
        // single one found later.
        signIn()
        // Home's create buttons open BoardActivity with no board id.
        val screen = Robolectric.buildActivity(BoardActivity::class.java, Intent(app, BoardActivity::class.java)).setup().get()
        val create = screen.supportFragmentManager.findFragmentById(R.id.frContainer) as CreateBoardFragment
        // Done follows the name field: it is off while empty, on with text and off again once
        // cleared.
        assertFalse(create.binding.tvDone.isEnabled)
        create.binding.edtBoardName.setText("Recipes")
        assertTrue(create.binding.tvDone.isEnabled)
        create.binding.edtBoardName.setText("")
        assertFalse(create.binding.tvDone.isEnabled)
        create.binding.edtBoardName.setText("Recipes")

        // The cover sheet: its emoji tab, a colour swatch and an emoji from the picker, tapped, then Done.
        create.binding.tvChangeCover.performClick()
        lateinit var tabs: ChangeCoverFragment
        // The cover sheet nests three levels: CreateCoverFragment in create's child manager,
        // ChangeCoverFragment inside it and PelviNiaFragment inside that. The wait ends only once
        // the innermost tab exists, and tabs is assigned on the way down.
        waitUntil(tick) {
            val sheet = create.childFragmentManager.fragments.firstOrNull { it is CreateCoverFragment }
            sheet?.childFragmentManager?.fragments?.firstOrNull { it is ChangeCoverFragment }
                ?.also { tabs = it as ChangeCoverFragment }?.childFragmentManager?.fragments?.any { it is PelviNiaFragment } == true
        }
        // The emoji picker is looked up under create's CreateCoverFragment, which is passed in as
        // pickerHost.
        val emoji = tabs.tapSwatchAndEmoji(4, create.childFragmentManager.fragments.first { it is CreateCoverFragment })
        tabs.binding.tvDone.performClick()
        waitUntil(tick) { create.childFragmentManager.fragments.none { it is CreateCoverFragment } }
        assertEquals(emoji, create.binding.tvEmoji.text.toString())
        // The cover colour kept by the create screen must be the one asserted here after swatch
        // position 4 was tapped.
        assertEquals(android.graphics.Color.parseColor("#368DE5"), create.selectedCoverColor)

        // Done: the cover drawn to a file goes up, then the board, then its detail screen.
        create.binding.tvDone.performClick()
        // Saving is asynchronous, and the container swaps in BoardDetailFragment once it is done,
        // which is what this wait detects.
        waitUntil(tick) { screen.supportFragmentManager.findFragmentById(R.id.frContainer) is BoardDetailFragment }
        val board = boardsOnServer().single()
        assertEquals("Recipes", board.title)
        // A cover path containing /files/ shows that the drawn cover went up to the server as a
        // file.
        assertTrue(board.coverPath!!.contains("/files/"))
        assertEquals(0, api.local.prefs.getInt("KEY_NUMBER_CREATE_BOARD", 0))
    }

    /** The home tab as MainActivity's pager shows it (BoardsHostFragment holding BoardFragment). */
    private fun openHome(): BoardFragment {
        // The device's Firebase init provider (Robolectric runs no content provider).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // MainActivity is built with no intent, as at a normal app start.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the posted work, so the pager's fragments exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started activity, so later nextStartedActivity checks in the tests see only
        // what they trigger.
        while (shadowOf(main).nextStartedActivity != null) Unit   // what the start asked for (permissions)
        val host = main.supportFragmentManager.fragments.first { it is BoardsHostFragment }
        // single() fails the test if the host holds anything but the one BoardFragment.
        return host.childFragmentManager.fragments.single() as BoardFragment
    }

    private fun BoardFragment.menu(id: Int) {
        // Opens the popup through its anchor. The shadow keeps the latest popup, so its click
        // listener can be called directly with the item.
        requireView().findViewById<View>(R.id.imgOptionMenu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Asserting visibility first makes a hidden item fail the test instead of being clicked
        // anyway.
        assertTrue(menu.menu.findItem(id).isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(id))
    }

    @Test
    fun homeListsEveryPageInTheKeptOrderRefreshesSwitchesToListAndOpensBoardsAndSearch() {
        assertTrue(app is BoardApp)
        // Creates 21 boards titled B01 to B21 (index 0 gives B01), one more than a page of 20, so
        // showing all of them needs page 2.
        val boards = signIn(*Array(21) { "B%02d".format(it + 1) })
        // The order board options saved (ZalraToActivity's Done): newest first.
        api.local.updateOrderBoards(boards.reversed().joinToString(", ") { it.id!! })
        val home = openHome()
        val view = home.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerviewSnapboards)
        waitUntil(tick) { home.items.size >= 20 }   // page 1 of 20
        // Scrolling to the list's end asks for page 2.
        waitUntil(tick) { list.scrollBy(0, 10_000); home.items.size == 21 }
        assertEquals(boards.reversed().map { it.title }, home.items.map { it.title })
        assertEquals(View.GONE, view.findViewById<View>(R.id.grEmpty).visibility)
        assertTrue(list.layoutManager is GridLayoutManager)

        // Pull to refresh reloads from page 1; a board not in the kept order comes first.
        createOnServer("New")
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called, as a pull gesture would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(view.findViewById(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // 22 items with New first shows that the refresh reloaded from page 1 and put the board
        // missing from the kept order at the head.
        waitUntil(tick) { list.scrollBy(0, 10_000); home.items.size == 22 && home.items.first().title == "New" }

        // The options menu: list view, kept for the next time.
        home.menu(R.id.actionViewList)
        // The choice is stored as false under KEY_IS_GRID_VIEW, and the layout manager stops being
        // a grid at once.
        assertFalse(api.local.prefs.getBoolean("KEY_IS_GRID_VIEW", true))
        assertFalse(list.layoutManager is GridLayoutManager)

        waitUntil(tick) { list.findViewHolderForAdapterPosition(1) != null }
        // Row 0 is New, so row 1 is B21, the last board created, and its id must be the one in the
        // extra.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(BoardActivity::class.java.name, opened.component!!.className)
        assertEquals(boards.last().id, opened.getStringExtra(BoardActivity.EXTRA_BOARD_ID))

        view.findViewById<View>(R.id.viewSearch).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
    }

    private fun createOnServer(title: String) =
        ok<Resource<Board?>> { CreateBoardFlow(api.repository, BoardRequest(title)).collect(this) }.data!!

    @Test
    fun homeOptionsOpenBoardOptionsWithTheBoardsAndDoneReordersTheHomeList() {
        // Boards come back in creation order, so a is A and b is B.
        val (a, b) = signIn("A", "B")
        val home = openHome()
        waitUntil(tick) { home.items.size == 2 }
        home.menu(R.id.actionReorder)
        val intent = shadowOf(home.requireActivity()).nextStartedActivityForResult
        assertEquals(ZalraToActivity::class.java.name, intent.intent.component!!.className)
        // The intent captured from home is used to build ZalraToActivity by hand, because
        // Robolectric does not start it.
        val options = Robolectric.buildActivity(ZalraToActivity::class.java, intent.intent).setup().get()
        val list = options.findViewById<RecyclerView>(R.id.rcvBoards).apply {
            // Measuring and laying out at 1000 by 3000 gives the RecyclerView view holders for
            // rows 0 and 1, which onMove needs.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 3000)
        }
        // B dragged above A, then Done: the order the keyboard and home read.
        BoardDragCallback(list.adapter as ZalraToAdapter).onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        options.findViewById<View>(R.id.tvDone).performClick()
        // Done stores the ids joined by ", ", here B's id and then A's.
        assertEquals("${b.id}, ${a.id}", api.local.orderBoard)
        // Back on home the list reloads in the saved order.
        shadowOf(home.requireActivity()).receiveResult(intent.intent, Activity.RESULT_OK, null)
        waitUntil(tick) { home.items.map { it.title } == listOf("B", "A") }
    }

    @Test
    fun homeShowsTheEmptyStateAndCreateOpensTheCreateScreenInTheTrialAndTheTrialExpiredScreenAfterIt() {
        signIn()
        val home = openHome()
        val view = home.requireView()
        // With no boards, the empty group becomes visible once loading ends.
        waitUntil(tick) { view.findViewById<View>(R.id.grEmpty).visibility == View.VISIBLE }
        view.findViewById<View>(R.id.btnCreateEmpty).performClick()
        val create = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(BoardActivity::class.java.name, create.component!!.className)
        // With no board id extra, BoardActivity opens its create screen, which the create test
        // relies on.
        assertEquals(null, create.getStringExtra(BoardActivity.EXTRA_BOARD_ID))
        // After the trial the board limit (none configured: 0) opens the trial-expired screen.
        api.local.setTrialTime(null)
        view.findViewById<View>(R.id.imgCreate).performClick()
        assertEquals(TrialExpiredActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
    }
}

/**
 * On the cover sheet's emoji tab: taps the colour swatch at [swatch], then the first emoji of the picker that
 * [pickerHost] shows over the tabs; returns that emoji.
 */
fun ChangeCoverFragment.tapSwatchAndEmoji(swatch: Int, pickerHost: Fragment): String {
    // The swatch list and the change-emoji button live in the emoji tab's view, found as the
    // PelviNiaFragment in this fragment's child manager.
    val emojiTab = childFragmentManager.fragments.first { it is PelviNiaFragment }.requireView()
    val swatches = emojiTab.findViewById<RecyclerView>(R.id.recyclerViewBackground)
    // Rows exist only after layout, so the swatch's holder is polled for before its viewRoot is
    // tapped.
    waitUntil(Duration.ofMillis(20)) { swatches.findViewHolderForAdapterPosition(swatch) != null }
    swatches.findViewHolderForAdapterPosition(swatch)!!.itemView.findViewById<View>(R.id.viewRoot).performClick()
    emojiTab.findViewById<View>(R.id.tvChangeEmoji).performClick()
    // Idling lets the picker dialog attach to pickerHost before it is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    val picker = pickerHost.childFragmentManager.fragments.first { it is EmojiPickerDialogFragment }.requireView()
    // Emoji cells are found by the class simple name EmojiView among all views under the picker,
    // and the first one is tapped.
    waitUntil(Duration.ofMillis(20)) { picker.all().any { it.javaClass.simpleName == "EmojiView" } }
    picker.all().first { it.javaClass.simpleName == "EmojiView" }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // The tapped emoji is read back from this fragment's emoji property; !! fails the test if the
    // tap set none.
    return emoji!!
}
