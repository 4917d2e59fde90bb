/*
 * Drives the board detail screen end to end. Each test signs in against a new StubApi, seeds
 * boards and items straight through the repository's remote data source, then opens BoardActivity
 * on one board. It acts through the fragment's own menu lambdas, handlers and views. Results are
 * checked twice: once on the screen's state (products, binding text, the fragment in frContainer)
 * and once on the server through the same data source. Steps that wait on a network answer are
 * guarded by waitUntil, and fragment lookups come after the main looper is idled so pending
 * transactions have run.
 */
package com.jalnerex.android.obrerel.ui.board.detail

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.actionmenu.ActionMenuItem
import app.board.folder.CreateFolderFragment
import app.board.move.MoveItemToFolderFragment
import app.boarddetail.actions.ActionMenuHandler
import app.boarddetail.actions.ContentTypeSelectedLambda
import app.boarddetail.actions.OnMenuItemSelectedLambda
import app.boardedit.BoardEditFragment
import app.boardedit.BoardEditHostFragment
import app.confirm.ConfirmDialogFragment
import app.board.cover.ChangeCoverFragment
import com.jalnerex.android.obrerel.ui.board.tapSwatchAndEmoji
import app.ui.imagechange.ImageChangeFragment
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import app.data.flows.StubApi
import app.data.flows.waitUntil
import app.data.flows.ok
import app.data.flows.rowShowing
import androidx.recyclerview.widget.RecyclerView
import app.models.Board
import app.models.Product
import app.ui.boardmove.MoveDialogFragment
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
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
import request.BoardRequest
import request.UpdateProductRequest

// The board detail jobs as the app opens them: BoardActivity with the board_id extra (as home and
// search start it), from BoardApp, against stubs/api_server.py.
@RunWith(RobolectricTestRunner::class)
class BoardDetailTest {
    /**
     * Rebuilt in start for every test, so server state from one test never reaches the next; stop
     * closes it.
     */
    private lateinit var api: StubApi

    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()) }
    @After fun stop() = api.close()

    /** Signs in with the trial started now. */
    private fun signIn() {
        api.signIn("pat@example.com")
        api.local.setTrialTime(System.currentTimeMillis())
    }

    /**
     * Seeds a board directly on the server; the double bang makes a failed call throw here rather
     * than later in the UI steps.
     */
    private fun board(title: String): Board = runBlocking { api.repository.remoteDataSource.createBoard(BoardRequest(title, null)).data!! }

    /**
     * Adds an item of the given type ("TEXT", "FOLDER", "IMAGE") to a board. A "FOLDER" item
     * carries folderBoardId, the board holding the folder's contents, which later tests open.
     */
    private fun item(boardId: String, type: String, title: String): Product =
        runBlocking { api.repository.remoteDataSource.createProductForBoard(boardId, UpdateProductRequest(type, title = title)).data!! }

    /**
     * Reads back only the first page of at most 20 item titles, enough for the one or two items
     * these tests make; used to check what the server holds after a UI action.
     */
    private fun items(boardId: String) =
        runBlocking { api.repository.remoteDataSource.getProducts(boardId, 1, 20).data!!.items!!.map { it.title } }

    /**
     * Starts BoardActivity with the board id extra and finds the BoardDetailFragment it hosts. It
     * returns only once that fragment has loaded its board, so callers can use detail.board and
     * the menu actions at once.
     */
    private fun open(boardId: String): BoardDetailFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), BoardActivity::class.java).putExtra(BoardActivity.EXTRA_BOARD_ID, boardId)
        val activity = Robolectric.buildActivity(BoardActivity::class.java, intent).setup().get()
        val detail = activity.supportFragmentManager.fragments.first { it is BoardDetailFragment } as BoardDetailFragment
        waitUntil { detail.board != null }
        return detail
    }

    /**
     * Stands in for tapping Allow on the confirm dialog. The looper is idled first so the dialog
     * and its result listener are in place, then the result key and flag are posted on the given
     * fragment's child manager. It must be called with the fragment that asked, as the folder test
     * does with the inner fragment.
     */
    private fun confirm(detail: BoardDetailFragment) {
        shadowOf(Looper.getMainLooper()).idle()
        detail.childFragmentManager.setFragmentResult("request_action_menu", Bundle().apply { putBoolean("action_confirm", true) })
    }

    @Test
    fun detailShowsTheBoardAndItsItemsAndOpensAFolder() {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        signIn()
        val trip = board("Trip")
        item(trip.id!!, "TEXT", "Hotel")
        val folder = item(trip.id!!, "FOLDER", "Tickets")
        val detail = open(trip.id!!)
        // The two seeded items arrive asynchronously; the adapter count checked below is only
        // meaningful after this wait.
        waitUntil { detail.products.size == 2 }
        assertEquals("Trip", detail.binding.tvTitle.text.toString())
        assertEquals(2, detail.binding.recyclerViewSnap.adapter!!.itemCount)

        // Tapping a folder row puts a second BoardDetailFragment in the activity's frContainer,
        // marked with is_folder, for the folder's own board.
        detail.binding.recyclerViewSnap.rowShowing("Tickets").findViewById<View>(R.id.viewRoot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val inner = detail.requireActivity().supportFragmentManager.findFragmentById(R.id.frContainer) as BoardDetailFragment
        assertTrue(inner.requireArguments().getBoolean("is_folder"))
        // The nested screen opens the folder item's folderBoardId, not the item's own id.
        assertEquals(folder.folderBoardId, inner.requireArguments().getString("board_id"))
    }

    @Test
    fun addItemOpensTheCreateScreenInTheTrialAndTheTrialExpiredScreenAfterIt() {
        signIn()
        val detail = open(board("Trip").id!!)
        // The TEXT ordinal passed to the content-type lambda opens the create flow; during the
        // trial it puts CreateTextFragment in frContainer.
        ContentTypeSelectedLambda(detail).invoke(ActionMenuItem.TEXT.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(detail.requireActivity().supportFragmentManager.findFragmentById(R.id.frContainer) is app.board.createtext.CreateTextFragment)

        // Clearing the trial time ends the trial, so the same call now starts TrialExpiredActivity
        // instead of adding a fragment; the started intent is read straight away.
        api.local.setTrialTime(null)
        ContentTypeSelectedLambda(detail).invoke(ActionMenuItem.TEXT.ordinal)
        val next = shadowOf(detail.requireActivity()).nextStartedActivity
        assertEquals(TrialExpiredActivity::class.java.name, next.component!!.className)
    }

    // Native graphics: the emoji picker lists only the emoji that Paint.hasGlyph says it can draw, which
    // Robolectric's legacy graphics answer with false for every emoji.
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editBoardRenamesItUploadsTheEmojiCoverTakesABoardImageAsTheCoverThenDeletesIt() {
        signIn()
        val trip = board("Trip")
        val detail = open(trip.id!!)
        // EDIT_BOARD adds a host fragment to the detail's child manager, with the edit form inside
        // the host's own child manager; both lookups below follow that nesting.
        OnMenuItemSelectedLambda(detail).invoke(ActionMenuItem.EDIT_BOARD.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        val host = detail.childFragmentManager.fragments.first { it is BoardEditHostFragment } as BoardEditHostFragment
        val edit = host.childFragmentManager.fragments.first { it is BoardEditFragment } as BoardEditFragment
        // The form fills its title asynchronously, so the rename below is made only after the form
        // shows the loaded "Trip".
        waitUntil { edit.binding.edtTitle.text.toString() == "Trip" }
        edit.binding.edtTitle.setText("Holiday")
        // An emoji cover from the cover sheet: a colour swatch, then an emoji from the picker; Done draws it,
        // uploads it, then saves.
        val sheet = openCover(host, edit)
        // Picks swatch index 4 on the cover sheet, then an emoji; the helper returns the emoji it
        // chose so the form can be checked for it.
        val emoji = sheet.tapSwatchAndEmoji(4, host)
        sheet.binding.tvDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the sheet's Done, the emoji cover lives on the form as emoji text and tint, and
        // coverPath stays null until the form itself is saved.
        assertEquals(emoji, edit.binding.tvEmoji.text.toString())
        assertEquals(android.graphics.Color.parseColor("#368DE5"), edit.tintColor)
        assertEquals(null, edit.coverPath)
        edit.binding.tvDone.performClick()
        // The detail's title changing to the new name marks the end of the save round trip; the
        // server copy is then read for its title and cover path.
        waitUntil { detail.binding.tvTitle.text.toString() == "Holiday" }
        val saved = runBlocking { api.repository.remoteDataSource.getBoardById(trip.id!!).data!! }
        assertEquals("Holiday", saved.title)
        // The detail must show the same cover path that the server stored.
        assertEquals(saved.coverPath, detail.board!!.coverPath)
        // The drawn cover is saved as a JPEG, which the stub server serves back.
        val jpeg = java.net.URL(saved.coverPath).readBytes()
        // 0xFF 0xD8 is the JPEG start-of-image marker, so this checks that the bytes the stub
        // serves back really begin a JPEG.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.take(2))

        // Edit again: Change cover's Image tab lists the board's images, and the one tapped is saved as the cover.
        val view = runBlocking { api.repository.remoteDataSource.createProductForBoard(trip.id!!, UpdateProductRequest("IMAGE", title = "View", link = "${api.url}files/view.jpg")).data!! }
        // The IMAGE item, whose link points at a file on the stub server, gives the cover sheet's
        // Image tab a row to list. This second EDIT_BOARD opens a new host.
        OnMenuItemSelectedLambda(detail).invoke(ActionMenuItem.EDIT_BOARD.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        // The last host is taken, not the first: an earlier host may still be listed in the child
        // manager, and the new one is added after it.
        val again = detail.childFragmentManager.fragments.last { it is BoardEditHostFragment } as BoardEditHostFragment
        val second = again.childFragmentManager.fragments.first { it is BoardEditFragment } as BoardEditFragment
        val cover = openCover(again, second)
        // Tab 1 is the Image tab; its ImageChangeFragment is a child of the cover sheet, and its
        // list fills asynchronously.
        cover.binding.tab.getTabAt(1)!!.view.performClick()
        val images = cover.childFragmentManager.fragments.first { it is ImageChangeFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerViewImage)
        // Row 0 is the board's only image, the one just created.
        waitUntil(Duration.ofMillis(20)) { images.findViewHolderForAdapterPosition(0) != null }
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewRoot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the image sets the form's coverPath to that image's link. After Done, the save
        // is checked on the server rather than on the screen.
        assertEquals(view.link, second.coverPath)
        second.binding.tvDone.performClick()
        waitUntil { runBlocking { api.repository.remoteDataSource.getBoardById(trip.id!!).data!! }.coverPath == view.link }

        // Delete board in the edit sheet asks on the board detail, and Delete there deletes the board.
        OnMenuItemSelectedLambda(detail).invoke(ActionMenuItem.EDIT_BOARD.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        // This third edit sheet's Delete board button does not delete at once; it shows a
        // ConfirmDialogFragment on the detail fragment.
        val last = detail.childFragmentManager.fragments.last { it is BoardEditHostFragment } as BoardEditHostFragment
        (last.childFragmentManager.fragments.first { it is BoardEditFragment } as BoardEditFragment).binding.tvDeleteBoard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = detail.childFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment
        // The dialog must be laid out with a visible Allow button, so the button is tapped for
        // real here instead of posting the result as confirm does.
        assertTrue(ask.binding.btnAllow.width > 0 && ask.binding.btnAllow.height > 0)
        ask.binding.btnAllow.performClick()
        // Deleting the board finishes BoardActivity; the server's board list then no longer holds
        // the id.
        waitUntil { detail.requireActivity().isFinishing }
        assertTrue(runBlocking { api.repository.remoteDataSource.getBoards(1, 20).data!!.items!!.none { it.id == trip.id } })
    }

    /** Change cover on the board edit screen: the cover sheet, once its tabs are set up after its half-second pause. */
    private fun openCover(host: BoardEditHostFragment, edit: BoardEditFragment): ChangeCoverFragment {
        // Tapping Change cover adds the sheet to the host's child manager. Taking the last
        // ChangeCoverFragment picks the one this tap opened, even when an earlier sheet is still
        // listed.
        edit.binding.tvChangeCover.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val cover = host.childFragmentManager.fragments.last { it is ChangeCoverFragment } as ChangeCoverFragment
        // The sheet's tabs are set up only after its pause, so callers receive it once its pager
        // has an adapter.
        waitUntil(Duration.ofMillis(100)) { cover.binding.viewPager.adapter != null }
        return cover
    }

    @Test
    fun deleteBoardAsksThenDeletesItAndLeaves() {
        signIn()
        val trip = board("Trip")
        val detail = open(trip.id!!)
        // DELETE_BOARD from the detail's menu asks first; confirm answers yes.
        OnMenuItemSelectedLambda(detail).invoke(ActionMenuItem.DELETE_BOARD.ordinal)
        confirm(detail)
        waitUntil { detail.requireActivity().isFinishing }
        // The finishing activity hands back the deleted board's id under board_id in its result
        // intent, for the screen that started it.
        assertEquals(trip.id, shadowOf(detail.requireActivity()).resultIntent.getStringExtra("board_id"))
        assertTrue(runBlocking { api.repository.remoteDataSource.getBoards(1, 20).data!!.items!!.none { it.id == trip.id } })
    }

    @Test
    fun aFolderNeedsANameAndIsMadeInTheBoard() {
        signIn()
        val trip = board("Trip")
        val detail = open(trip.id!!)
        // The FOLDER ordinal through the content-type lambda opens CreateFolderFragment in
        // frContainer.
        ContentTypeSelectedLambda(detail).invoke(ActionMenuItem.FOLDER.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        val create = detail.requireActivity().supportFragmentManager.findFragmentById(R.id.frContainer) as CreateFolderFragment
        val name = create.requireView().findViewById<android.widget.EditText>(R.id.edtFolderName)
        val done = create.requireView().findViewById<View>(R.id.tvDone)
        // A name of only spaces keeps Done disabled, so whitespace-only input counts as empty; any
        // real text enables it.
        name.setText("   ")
        assertFalse(done.isEnabled)
        name.setText("Tickets")
        assertTrue(done.isEnabled)
        done.performClick()
        // The new folder shows in the detail's products once the create returns; the server is
        // then checked to hold exactly that one item.
        waitUntil { detail.products.any { it.type == "FOLDER" && it.title == "Tickets" } }
        assertEquals(listOf("Tickets"), items(trip.id!!))
    }

    @Test
    fun aFolderIsRenamedAndDeletedFromItsOwnScreen() {
        signIn()
        val trip = board("Trip")
        item(trip.id!!, "FOLDER", "Tickets")
        val detail = open(trip.id!!)
        // The nested folder screen below is opened only after the seeded folder row has loaded.
        waitUntil { detail.products.size == 1 }
        detail.binding.recyclerViewSnap.rowShowing("Tickets").findViewById<View>(R.id.viewRoot).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = detail.requireActivity().supportFragmentManager
        val inner = manager.findFragmentById(R.id.frContainer) as BoardDetailFragment
        waitUntil { inner.board != null }

        // The handler is called on the inner fragment, since the folder menu belongs to the
        // folder's own screen. EDIT_FOLDER swaps CreateFolderFragment into frContainer, prefilled
        // with the current name.
        ActionMenuHandler(inner).invoke(ActionMenuItem.EDIT_FOLDER.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        val edit = manager.findFragmentById(R.id.frContainer) as CreateFolderFragment
        val name = edit.requireView().findViewById<android.widget.EditText>(R.id.edtFolderName)
        assertEquals("Tickets", name.text.toString())
        name.setText("Trains")
        edit.requireView().findViewById<View>(R.id.tvDone).performClick()
        // After Done the container returns to the same inner instance, whose view is built again.
        // The wait therefore checks the instance, that its view exists, and its title, in that
        // order, before anything reads the binding.
        waitUntil { manager.findFragmentById(R.id.frContainer) === inner && inner.view != null && inner.binding.tvTitle.text.toString() == "Trains" }
        assertEquals(listOf("Trains"), items(trip.id!!))
        // The parent detail's list shows the new name too, because the folder is an item of the
        // parent board.
        assertEquals("Trains", detail.products.single().title)

        // DELETE_FOLDER is confirmed on the inner fragment, which asked. The container then goes
        // back to the parent detail, whose list and server copy are both empty.
        ActionMenuHandler(inner).invoke(ActionMenuItem.DELETE_FOLDER.ordinal)
        confirm(inner)
        waitUntil { manager.findFragmentById(R.id.frContainer) === detail && detail.view != null && detail.products.isEmpty() }
        assertEquals(emptyList<String>(), items(trip.id!!))
    }

    @Test
    fun moveSendsTheSelectedItemsToTheOtherBoard() {
        signIn()
        val trip = board("Trip")
        val other = board("Other")
        item(trip.id!!, "TEXT", "Hotel")
        val detail = open(trip.id!!)
        waitUntil { detail.products.size == 1 }
        // Long-press the row into selection mode, tap it to select it, then Move.
        detail.binding.recyclerViewSnap.rowShowing("Hotel").performLongClick()
        detail.binding.recyclerViewSnap.rowShowing("Hotel").performClick()
        // Move shows only while at least one row is selected.
        assertEquals(View.VISIBLE, detail.binding.tvMove.visibility)
        detail.binding.tvMove.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker lists the boards; tapping one opens its page, whose action moves the item there.
        val dialog = detail.childFragmentManager.fragments.first { it is MoveDialogFragment } as MoveDialogFragment
        dialog.requireView().findViewById<RecyclerView>(R.id.rcvBoards).rowShowing("Other").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping a board in the picker adds a MoveItemToFolderFragment inside the dialog; its
        // tvAction sends the selected item.
        val page = dialog.childFragmentManager.fragments.first { it is MoveItemToFolderFragment }
        page.requireView().findViewById<View>(R.id.tvAction).performClick()
        // The item must appear on the other board on the server and leave this detail's list.
        waitUntil { items(other.id!!) == listOf("Hotel") }
        waitUntil { detail.products.isEmpty() }
    }

    @Test
    fun selectAndDeleteRemovesTheChosenItems() {
        signIn()
        val trip = board("Trip")
        item(trip.id!!, "TEXT", "Hotel")
        item(trip.id!!, "TEXT", "Flight")
        val detail = open(trip.id!!)
        waitUntil { detail.products.size == 2 }
        val list = detail.binding.recyclerViewSnap
        // A long press enters selection mode without selecting that row, which is why Flight
        // survives the delete below.
        list.rowShowing("Flight").performLongClick()
        assertEquals(View.VISIBLE, detail.binding.tvSelectAll.visibility)
        assertEquals(detail.getString(R.string.select_all), detail.binding.tvSelectAll.text.toString())
        // The title is INVISIBLE rather than GONE while the select-all label shows in selection
        // mode.
        assertEquals(View.INVISIBLE, detail.binding.tvTitle.visibility)
        // Only Hotel is selected, so delete plus confirm leaves Flight, both on screen and on the
        // server.
        list.rowShowing("Hotel").performClick()
        assertEquals(View.VISIBLE, detail.binding.tvDeleteProducts.visibility)
        detail.binding.tvDeleteProducts.performClick()
        confirm(detail)
        waitUntil { detail.products.map { it.title } == listOf("Flight") }
        assertEquals(listOf("Flight"), items(trip.id!!))
    }
}
