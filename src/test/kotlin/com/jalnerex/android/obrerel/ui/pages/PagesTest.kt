/*
 * Exercises the pages tab inside MainActivity, the page detail, edit and search activities, and
 * the editor's dialog that turns board items into page elements. Each test gets a new StubApi and
 * signs in with a user name and a trial. Pages and boards are created through the app's own flows
 * and repository before any screen opens. Screens are reached through MainActivity's pager or
 * built straight from an intent, often the one the previous screen started, read with started.
 * Asynchronous loads are awaited with waitUntil and fragment transactions with a main looper idle.
 */
package com.jalnerex.android.obrerel.ui.pages

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.actionmenu.ActionMenuItem
import app.arch.flow.Result
import app.blocks.ObrerelConst
import app.blocks.PageFragment
import app.blocks.PageTemplateHostFragment
import app.blocks.PullRefreshListener
import app.confirm.ConfirmDialogFragment
import app.data.flows.CreateBoardFlow
import app.data.flows.CreatePageFlow
import app.data.flows.StubApi
import app.data.flows.rowShowing
import app.data.flows.waitUntil
import app.data.flows.ok
import app.models.Board
import app.models.Page
import app.models.Product
import app.network.auth.Resource
import app.pagedetail.PageActionClickHandler
import app.pages.edit.PageEditFragment
import app.select.board.CreatePageFromBoardDialog
import app.select.board.SelectBoardFragment
import app.select.board.SelectBoardItemFragment
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailActivity
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity
import com.jalnerex.android.obrerel.ui.pages.search.PageSearchActivity
import com.jalnerex.android.obrerel.ui.pages.search.PageSearchFragment
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.google.firebase.FirebaseApp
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
import request.CreatePageRequest
import request.UpdateProductRequest
import java.time.Duration

// The pages screens as the app opens them, from BoardApp, against stubs/api_server.py.
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * Built again before every test and closed after it, so pages from one test never reach the
     * next.
     */
    private lateinit var api: StubApi

    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()) }
    @After fun stop() = api.close()

    /** Signs in, starts the trial now and makes the given pages; returns them. */
    private fun signIn(vararg titles: String): List<Page> {
        val repo = api.repository
        api.signIn("pat@example.com")
        api.local.setTrialTime(System.currentTimeMillis())
        // The stored user name ends up in the public share link that shareSendsThePublicLink
        // checks.
        api.local.saveUserName("pat")
        // Each title becomes a page through CreatePageFlow, with an empty element list, and the
        // page is taken from the Resource that ok yields. A second call, as in the first test,
        // signs in again and adds more pages.
        return titles.map { ok<Resource<Page?>> { CreatePageFlow(repo, CreatePageRequest(it, emptyList(), "")).collect(this) }.data!! }
    }

    /** The pages tab as MainActivity's pager shows it. */
    private fun openTab(): PageFragment {
        val app = RuntimeEnvironment.getApplication()
        // The device's Firebase init provider (Robolectric runs no content provider).
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pager index 2 is the pages tab, third in the order home, keyboard, pages, account.
        main.binding.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(main).nextStartedActivity != null) Unit   // what the start asked for (permissions)
        // The pages tab is a host fragment; the list itself is the PageFragment among its
        // children.
        val tab = main.supportFragmentManager.fragments.first { it is PageTemplateHostFragment }
        return tab.childFragmentManager.fragments.first { it is PageFragment } as PageFragment
    }

    /**
     * Each call removes and returns the next started intent, so two calls in a row see two
     * different launches.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The reified F picks which fragment of the built activity to return. setClass changes the
     * given intent in place, which is why the delete test passes a copy.
     */
    private inline fun <reified F : Fragment> open(activity: Class<out FragmentActivity>, intent: Intent): F {
        val screen = Robolectric.buildActivity(activity, intent.setClass(RuntimeEnvironment.getApplication(), activity)).setup().get()
        return screen.supportFragmentManager.fragments.first { it is F } as F
    }

    @Test
    fun tabListsPagesAndTemplatesAndOpensATappedPage() {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        signIn()
        val tab = openTab()
        // A new user has no pages: the empty group shows, while the two templates still load and
        // the bottom sheet is visible.
        waitUntil { tab.binding.grEmpty.visibility == View.VISIBLE && tab.templates.size == 2 }
        assertEquals(View.VISIBLE, tab.binding.bottomSheetLayout.visibility)

        // These pages are made after the tab opened, so the tab only lists them after the pull
        // refresh.
        val pages = signIn("Links", "Shop")
        PullRefreshListener(tab).onRefresh()
        waitUntil { tab.pages.size == 2 }
        assertEquals(View.GONE, tab.binding.grEmpty.visibility)
        assertEquals(2, tab.binding.recyclerViewPage.adapter!!.itemCount)

        tab.binding.recyclerViewPage.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(tab.requireActivity())
        assertEquals(PageDetailActivity::class.java.name, detail.component!!.className)
        // The server's order is not fixed here, so the check is by set: row 0's page_id and the
        // tab's second page must together be the two created ids, in either order.
        assertEquals(pages.map { it.id }.toSet(), setOf(detail.getStringExtra("page_id"), tab.pages[1].id))
    }

    @Test
    fun createOpensTheEditorInTheTrialAndTheTrialExpiredScreenAfterIt() {
        signIn()
        val tab = openTab()
        waitUntil { tab.templates.size == 2 }
        // The blank-page button opens the editor, marked as opened from create.
        tab.binding.btnNewBlank.performClick()
        val editor = started(tab.requireActivity())
        assertEquals(PageEditActivity::class.java.name, editor.component!!.className)
        assertTrue(editor.getBooleanExtra("extra_open_from_create", false))

        // Tapping template 0 opens its detail with open_from_template rather than the editor.
        tab.binding.recyclerviewTemplate.adapter!!.let { (it as app.blocks.PageTemplateAdapter).onItemClick(0) }
        val template = started(tab.requireActivity())
        assertEquals(PageDetailActivity::class.java.name, template.component!!.className)
        assertEquals(tab.templates[0].id, template.getStringExtra("page_id"))
        assertTrue(template.getBooleanExtra("open_from_template", false))

        // After the trial the page limit (none configured: 0) opens the trial-expired screen.
        api.local.setTrialTime(null)
        tab.binding.tvCreate.performClick()
        assertEquals(TrialExpiredActivity::class.java.name, started(tab.requireActivity()).component!!.className)

        // A page created after the trial counts toward that limit, where the tab reads it.
        val edit = Robolectric.buildActivity(PageEditActivity::class.java, editor).setup().get()
            .supportFragmentManager.fragments.first { it is PageEditFragment } as PageEditFragment
        // The editor intent started earlier is reused to build PageEditActivity. Saving a named
        // page raises the count stored under KEY_NUMBER_CREATE_PAGE from 0 to 1.
        edit.binding.pageNameText.text = "After the trial"
        edit.binding.tvSave.performClick()
        waitUntil { api.local.prefs.getInt("KEY_NUMBER_CREATE_PAGE", 0) == 1 }
    }

    @Test
    fun detailShowsThePageAndOpensItsElementsAndTheEditor() {
        signIn()
        // The template id with the flag opens the preview, whose title is the template_preview
        // text, not a page name.
        val template = open<PageDetailFragment>(PageDetailActivity::class.java,
            Intent().putExtra("page_id", "template-about-me").putExtra("open_from_template", true))
        waitUntil { template.pageElements.size == 3 }
        assertEquals(template.getString(R.string.template_preview), template.view!!.findViewById<android.widget.TextView>(R.id.tvTitlePage).text)

        // template-shop without the flag shows as an ordinary page titled My shop, with three
        // elements.
        val page = open<PageDetailFragment>(PageDetailActivity::class.java, Intent().putExtra("page_id", "template-shop"))
        waitUntil { page.pageElements.size == 3 }
        assertEquals("My shop", page.view!!.findViewById<android.widget.TextView>(R.id.tvTitlePage).text)
        // The BUTTON element (a LINK button) opens its link.
        app.pagedetail.ItemClickHandler(page).invoke(2)
        // The button's link is started as an ACTION_VIEW intent with the URL as its data.
        val link = started(page.requireActivity())
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.com/shop", link.dataString)

        // The edit icon passes both the page id and the slug to the editor.
        page.view!!.findViewById<View>(R.id.imgEdit).performClick()
        val editor = started(page.requireActivity())
        assertEquals(PageEditActivity::class.java.name, editor.component!!.className)
        assertEquals("template-shop", editor.getStringExtra("page_id"))
        assertEquals("my-shop", editor.getStringExtra("page_slug"))
    }

    @Test
    fun deleteAsksThenDeletesAndTheTabDropsThePage() {
        val (links, shop) = signIn("Links", "Shop")
        val tab = openTab()
        waitUntil { tab.pages.size == 2 }
        // The position is looked up by id, because the tab lists pages in the server's order.
        val position = tab.pages.indexOfFirst { it.id == shop.id }
        tab.binding.recyclerViewPage.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The intent is kept so that the detail's result can be delivered against it later.
        val detailIntent = started(tab.requireActivity())

        // A copy is opened because open calls setClass on the intent it gets, so detailIntent
        // stays exactly as the tab started it.
        val detail = open<PageDetailFragment>(PageDetailActivity::class.java, Intent(detailIntent))
        waitUntil { detail.pageDetail != null }
        PageActionClickHandler(detail).invoke(ActionMenuItem.PAGE_DELETE.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(detail.childFragmentManager.fragments.any { it is ConfirmDialogFragment })
        // The dialog's allow button answers with this result (its layout shows no buttons yet).
        detail.childFragmentManager.setFragmentResult("request_action_menu", android.os.Bundle().apply { putBoolean("action_confirm", true) })
        // A confirmed delete finishes the detail with RESULT_OK and the removed page's id under
        // EXT_REMOVE_SHORTCUT.
        waitUntil { detail.requireActivity().isFinishing }
        val result = shadowOf(detail.requireActivity()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(detail.requireActivity()).resultCode)
        assertEquals(shop.id, result.getStringExtra(ObrerelConst.EXT_REMOVE_SHORTCUT))

        // The result is fed back to MainActivity as the answer to the started intent; the tab then
        // drops the page, and the server list agrees.
        shadowOf(tab.requireActivity()).receiveResult(detailIntent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(links.id), tab.pages.map { it.id })
        val left = runBlocking { (api.repository.remoteDataSource.getPages(1)) }
        assertEquals(listOf(links.id), left.data!!.items!!.map { it.id })
    }

    @Test
    fun shareSendsThePublicLink() {
        signIn()
        val page = open<PageDetailFragment>(PageDetailActivity::class.java, Intent().putExtra("page_id", "template-shop"))
        waitUntil { page.pageDetail != null }
        // PAGE_SHARE wraps an ACTION_SEND in a chooser. The text holds the public link built from
        // the user name pat and the slug my-shop.
        PageActionClickHandler(page).invoke(ActionMenuItem.PAGE_SHARE.ordinal)
        val chooser = started(page.requireActivity())
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://linkpage.example/pat/pages/my-shop"))
    }

    @Test
    fun searchFindsPagesByTitleAndShowsTheEmptyStateForNoMatch() {
        val (links, _) = signIn("Links", "Shop")
        val tab = openTab()
        waitUntil { tab.pages.size == 2 }
        tab.binding.viewSearch.performClick()
        val intent = started(tab.requireActivity())
        assertEquals(PageSearchActivity::class.java.name, intent.component!!.className)

        val search = open<PageSearchFragment>(PageSearchActivity::class.java, intent)
        val list = search.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewPage)
        // With an empty query the search lists both pages.
        waitUntil { list.adapter!!.itemCount == 2 }
        val field = search.requireView().findViewById<android.widget.EditText>(R.id.edtSearch)
        field.setText("lin")
        // Moving the clock on 1100 ms lets delayed work posted while typing run, after which the
        // list drops to the one match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        waitUntil { list.adapter!!.itemCount == 1 }
        // The row's view holder may be missing after the filter, so the tap falls back to the
        // layout manager's view at position 0.
        list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.viewRoot)?.performClick()
            ?: list.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.viewRoot).performClick()
        val detail = started(search.requireActivity())
        assertEquals(PageDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(links.id, detail.getStringExtra("page_id"))

        // A query that matches nothing empties the list and shows the empty group with a non-empty
        // subtitle.
        field.setText("nothing like it")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, search.requireView().findViewById<View>(R.id.grEmpty).visibility)
        assertFalse(search.requireView().findViewById<android.widget.TextView>(R.id.tvSubTitleEmpty).text.isNullOrEmpty())
    }

    /**
     * Creates a product through the repository flow. single() requires exactly one emission, and
     * the casts unwrap Result.Success, then the Resource, to reach the Product; any other shape
     * throws.
     */
    private fun item(boardId: String, request: UpdateProductRequest) =
        runBlocking { ((api.repository.createProduct(boardId, request).single() as Result.Success).value as Resource<*>).data as Product }

    /** A board "Trip" holding an image, a link, a text and a folder "More"; gives those four. */
    private fun tripBoard(): List<Product> {
        // The board is created through CreateBoardFlow, and its items are made in the listed
        // order, so callers can destructure image, link, text and folder.
        val board = ok<Resource<Board?>> { CreateBoardFlow(api.repository, BoardRequest("Trip")).collect(this) }.data!!
        return listOf(UpdateProductRequest("IMAGE", link = "https://example.com/a.png"),
            UpdateProductRequest("LINK", title = "Shop", link = "https://example.com/shop"),
            UpdateProductRequest("TEXT", content = "Hello"), UpdateProductRequest("FOLDER", title = "More")).map { item(board.id!!, it) }
    }

    /** A blank page's editor, its "from a board" dialog opened as PageCreateTypeClickHandler opens it, and the board tapped. */
    private fun openBoardItems(): Triple<PageEditFragment, CreatePageFromBoardDialog, SelectBoardItemFragment> {
        // A blank editor as create opens it. The dialog is shown on the editor fragment's parent
        // manager under its class name, so it can be found again by that tag.
        val editor = Robolectric.buildActivity(PageEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)
            .putExtra("extra_open_from_create", true)).setup().get()
        val edit = editor.supportFragmentManager.fragments.first { it is PageEditFragment } as PageEditFragment
        CreatePageFromBoardDialog().show(edit.parentFragmentManager, CreatePageFromBoardDialog::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = edit.parentFragmentManager.findFragmentByTag(CreatePageFromBoardDialog::class.java.name) as CreatePageFromBoardDialog
        val boards = dialog.childFragmentManager.fragments.first { it is SelectBoardFragment }
        val boardList = boards.requireView().findViewById<RecyclerView>(R.id.recyclerviewBoard)
        // Tapping the Trip row adds a SelectBoardItemFragment, also tagged by its class name, to
        // the dialog's child manager. It is returned once all four items are loaded.
        boardList.rowShowing("Trip").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val items = dialog.childFragmentManager.findFragmentByTag(SelectBoardItemFragment::class.java.name) as SelectBoardItemFragment
        waitUntil { items.items.size == 4 }
        return Triple(edit, dialog, items)
    }

    /** Scrolls to [product]'s row and taps it as the sheet lays it out. */
    private fun SelectBoardItemFragment.tap(product: Product) {
        val list = binding.recyclerView
        // The row index is found by id in the sheet's own item list, which need not follow
        // tripBoard's order.
        val at = items.indexOfFirst { it.id == product.id }
        // Scrolling first makes the row exist even when it lies off screen; the wait lets the list
        // finish its layout so the view holder found is current.
        list.scrollToPosition(at)
        waitUntil(Duration.ofMillis(20)) { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(at) != null }
        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.viewRoot).performClick()
    }

    @Test
    fun boardItemsAreChosenAndHandedBackToTheEditor() {
        signIn()
        val (image, link, text) = tripBoard()
        val (edit, dialog, items) = openBoardItems()
        // The footer shows the board's title.
        assertEquals("Trip", items.binding.footerText.text)
        listOf(image, link, text).forEach { items.tap(it) }
        // Three taps select three items, so the subtitle is the count string filled with 3.
        assertEquals(items.getString(R.string.page_create_insert_board_selected_count, 3), items.binding.subtitleText.text)
        items.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The LINK item becomes a BUTTON element whose value is the link, and TEXT keeps its
        // content. Each element keeps its product id, in the order image, link, text.
        assertEquals(listOf("IMAGE", "BUTTON", "TEXT"), edit.pageElements.map { it.type })
        assertEquals(listOf(image.id, link.id, text.id), edit.pageElements.map { it.productId })
        assertEquals("https://example.com/shop", edit.pageElements[1].button!!.value)
        assertEquals("Hello", edit.pageElements[2].content)
        // Inserting closes the dialog: after the idle it is either being removed or no longer
        // added.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun aFolderTapAsksBeforeClearingTheChosenItemsThenOpensTheFolder() {
        signIn()
        val (_, _, text, folder) = tripBoard()
        // The folder's own board gets one text item, which the folder's sheet should list.
        val inside = item(folder.folderBoardId!!, UpdateProductRequest("TEXT", content = "Inside"))
        val (_, dialog, items) = openBoardItems()
        items.tap(text)
        items.tap(folder)
        // Tapping a folder while something is selected asks first; the text item stays selected
        // while the question is open.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(items.childFragmentManager.fragments.any { it is ConfirmDialogFragment })
        assertTrue(items.items.single { it.id == text.id }.isSelected == true)
        // The dialog's allow button answers with this result.
        items.childFragmentManager.setFragmentResult("request_action_menu", android.os.Bundle().apply { putBoolean("action_confirm", true) })
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming clears every selection and resets the counter to 0. It then opens the folder
        // in a new SelectBoardItemFragment beside the first one.
        assertTrue(items.items.none { it.isSelected == true })
        assertEquals(items.getString(R.string.page_create_insert_board_selected_count, 0), items.binding.subtitleText.text)
        val inFolder = dialog.childFragmentManager.fragments.last { it is SelectBoardItemFragment && it !== items } as SelectBoardItemFragment
        // That new sheet lists only the folder's item, with the folder's title in its footer.
        waitUntil { inFolder.items.map { it.id } == listOf(inside.id) }
        assertEquals("More", inFolder.binding.footerText.text)
    }
}
