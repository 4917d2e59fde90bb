/*
 * Drives PageEditActivity under Robolectric against a StubApi that each test builds fresh and
 * closes afterwards. Pages are first created through CreatePageFlow, then the activity is launched
 * with the extras under test, and the tests click views inside its fragments and read back what
 * the stub stored. Loading and saving finish later than the click that starts them, so every check
 * that depends on them goes through waitFor, which keeps idling the main looper until the
 * condition holds or ten seconds pass. RecyclerView rows exist only after layOut forces a measure
 * and layout pass, so row lookups always come after it.
 */
package com.jalnerex.android.obrerel.ui.pages.edit

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.blocks.ExitDialogFragment
import app.blocks.PageNameDialogFragment
import app.data.flows.CreatePageFlow
import app.data.flows.GetPageDetailSafeFlow
import app.data.flows.PagesFlow
import app.data.flows.StubApi
import app.data.flows.ok
import app.models.ButtonElement
import app.pages.edit.ItemDragCallback
import app.pages.edit.PageElementAdapter
import app.models.Page
import app.models.PageElement
import com.jalnerex.android.obrerel.R
import kotlinx.coroutines.flow.flow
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
import request.CreatePageRequest

// The page editor as the pages tab opens it (page_id and page_slug), against the stub API.
@RunWith(RobolectricTestRunner::class)
class PageEditActivityTest {
    /**
     * Recreated before every test, so pages and sign-in never carry over; the same instance's
     * repository both seeds pages and reads back what the activity saved.
     */
    private lateinit var api: StubApi

    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()) }
    @After fun stop() = api.close()

    /** Signs in and makes a page with a headline, a paragraph and the button if one is given; gives the page. */
    private fun makePage(button: ButtonElement? = null): Page {
        val repo = api.repository
        // Signing in first means CreatePageFlow here and the activity opened later both run under
        // the same signed-in account.
        api.signIn("pat@example.com")
        // The button, when given, becomes a third element after the headline and paragraph, so a
        // page has two elements without it and three with it; these are the item counts the tests
        // wait for.
        val elements = listOf(PageElement(type = "HEADLINE", content = "Hello"), PageElement(type = "PARAGRAPH", content = "About me")) +
            listOfNotNull(button?.let { PageElement(type = "BUTTON", button = it) })
        // CreatePageFlow is collected inside a flow builder, and the result of ok is unwrapped
        // with data!!, which throws and fails the test when no page comes back.
        return ok(flow { CreatePageFlow(repo, CreatePageRequest("My page", elements, "")).collect(this) }).data!!
    }

    /**
     * Checks the condition, idles the main looper and sleeps 20 ms, for at most 10 000 ms; the
     * final assertTrue evaluates the condition again, so a timeout fails the test instead of
     * returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Pending main-looper work runs first so adapter changes are applied, then the list is
     * measured at exactly 1000 × 2000 px and laid out; without a layout pass no rows are bound and
     * findViewHolderForAdapterPosition gives null.
     */
    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
    }

    /**
     * setup runs the create, start and resume steps, so the fragments and their views exist when
     * this returns.
     */
    private fun open(page: Page): PageEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)
            .putExtra("page_id", page.id).putExtra("page_slug", page.slug)
        return Robolectric.buildActivity(PageEditActivity::class.java, intent).setup().get()
    }

    /** The editor's list: the first tab's RecyclerView (the preview has its own). */
    private fun PageEditActivity.lists() = supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerviewPageElement) }

    @Test
    fun anExistingPageLoadsIntoTheEditorAndThePreview() {
        val page = makePage()
        val activity = open(page)
        // all is true on an empty list, so the size == 2 check keeps the wait from passing before
        // either fragment has a view.
        waitFor { activity.lists().all { it.adapter?.itemCount == 2 } && activity.lists().size == 2 }
        // firstNotNullOf takes the first fragment whose view holds tvTitlePage and throws if none
        // does.
        val title = activity.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<TextView>(R.id.tvTitlePage) }
        assertEquals("My page", title.text.toString())
        val url = activity.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<TextView>(R.id.tvUrl) }
        // The URL text is passed as the assert message, so a failure shows the actual value.
        assertTrue(url.text.toString(), url.text.endsWith("/pages/${page.slug}"))
    }

    @Test
    fun elementsAreReorderedAndDeletedAndBackAsksBeforeSavingWithPut() {
        val page = makePage()
        val activity = open(page)
        // Only the first list, the editor's, is needed here, so the preview's list is not waited
        // for.
        waitFor { activity.lists().firstOrNull()?.adapter?.itemCount == 2 }
        val list = activity.lists().first()
        layOut(list)
        // Dragging the headline onto the paragraph swaps them; then the paragraph, now first, is deleted.
        ItemDragCallback(list.adapter as PageElementAdapter).onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        // A second layout rebinds the rows after the move, so position 0 now gives the paragraph's
        // holder and its delete icon.
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgDelete).performClick()
        // This flag is what makes back open the exit dialog below instead of closing the activity.
        assertTrue(activity.hasUnsavedChanges)
        // Back with unsaved changes asks first: the exit dialog, and the editor stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        // Idling runs the pending fragment transaction, so the dialog can be found by its tag,
        // which is its class name.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ExitDialogFragment::class.java.name) is ExitDialogFragment)
        assertTrue(!activity.isFinishing)
        val save = activity.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<TextView>(R.id.tvSave) }
        assertTrue(save.isEnabled)
        // Saving an existing page goes out as a PUT, and the activity finishes once the save is
        // done, which is what the wait watches for.
        save.performClick()
        waitFor { activity.isFinishing }
        val saved = ok(GetPageDetailSafeFlow(api.repository, page.id!!)).data!!
        // Headline then paragraph, swapped, puts the paragraph first, and deleting position 0
        // removes it, so only the headline must reach the stub.
        assertEquals(listOf("HEADLINE"), saved.pageElements!!.map { it.type })
    }

    @Test
    fun aNewPageIsNamedInTheNameDialogAndSavedWithPost() {
        // The seeded page is not opened: the intent has no extras, so the editor starts a new
        // page.
        makePage()
        val activity = Robolectric.buildActivity(PageEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)).setup().get()
        val editor = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.tvTitlePage) != null }
        // Tapping the title opens PageNameDialogFragment in the editor fragment's child manager,
        // tagged with its class name.
        editor.requireView().findViewById<View>(R.id.tvTitlePage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = editor.childFragmentManager.findFragmentByTag(PageNameDialogFragment::class.java.name) as PageNameDialogFragment
        dialog.binding.inputField.setText("Shop")
        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Shop", editor.requireView().findViewById<TextView>(R.id.tvTitlePage).text.toString())
        editor.requireView().findViewById<View>(R.id.tvSave).performClick()
        waitFor { activity.isFinishing }
        // Titles are sorted before comparing, so the order in which the stub lists pages does not
        // matter; both the seeded page and the new one must be on page 1.
        assertEquals(listOf("My page", "Shop"), ok(PagesFlow(api.repository, 1).fetch()).data!!.items!!.mapNotNull { it.title }.sorted())
    }

    @Test
    fun thePreviewCopiesThePageLinkAndOpensATappedButton() {
        val page = makePage(ButtonElement(label = "Shop", value = "https://shop.example/", type = "LINK"))
        val activity = open(page)
        waitFor { activity.lists().size == 2 && activity.lists().all { it.adapter?.itemCount == 3 } }
        val preview = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.tvUrl) != null }
        val url = preview.requireView().findViewById<TextView>(R.id.tvUrl).text.toString()
        // The copy icon must put exactly the text shown in tvUrl on the clipboard.
        preview.requireView().findViewById<View>(R.id.imgCopy).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        val list = preview.requireView().findViewById<RecyclerView>(R.id.recyclerviewPageElement)
        layOut(list)
        // Position 2 is the button row; tapping it must start an ACTION_VIEW for the button's
        // value, which nextStartedActivity records instead of launching.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/", opened.dataString)
    }

    @Test
    fun aTemplateOpensReadyToSaveAndIsSavedAsANewPage() {
        makePage()
        val intent = Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)
            .putExtra("open_from_template", true).putExtra("page_id", "template-shop").putExtra("page_slug", "my-shop")
        val activity = Robolectric.buildActivity(PageEditActivity::class.java, intent).setup().get()
        waitFor { activity.lists().firstOrNull()?.adapter?.itemCount == 3 }
        val editor = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.tvTitlePage) != null }
        // The template's title must appear, not the seeded page's "My page".
        assertEquals("My shop", editor.requireView().findViewById<TextView>(R.id.tvTitlePage).text.toString())
        val save = editor.requireView().findViewById<View>(R.id.tvSave)
        // Save must be enabled for a template without any edit.
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor { activity.isFinishing }
        val pages = ok(PagesFlow(api.repository, 1).fetch()).data!!.items!!
        // The saved page is found by title with the template's id excluded, so the assertion is
        // about a newly created page and not the template itself.
        val created = pages.first { it.title == "My shop" && it.id != "template-shop" }
        assertEquals(listOf("HEADLINE", "PARAGRAPH", "BUTTON"), ok(GetPageDetailSafeFlow(api.repository, created.id!!)).data!!.pageElements!!.map { it.type })
    }
}
