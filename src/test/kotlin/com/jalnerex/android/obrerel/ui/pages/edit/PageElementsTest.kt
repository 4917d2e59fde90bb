/*
 * Drives PageEditActivity and its PageEditFragment, together with the CreatePageElementActivity it
 * starts for each element, under Robolectric. Each element follows one path: add taps the add
 * button and a menu row and captures the Intent the editor started. runEditor then builds the
 * element editor from that Intent, lets the test fill it and feeds its result code and Intent back
 * to the page editor with receiveResult, in place of the system's result delivery. The tests then
 * read editor.elements and the list's adapter. Work that finishes later is awaited with waitFor,
 * and row holders are looked up only after layOut.
 */
package com.jalnerex.android.obrerel.ui.pages.edit

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.actionmenu.ActionMenuFragment
import app.actionmenu.ActionMenuItem
import app.data.flows.CreatePageFlow
import app.data.flows.StubApi
import app.data.flows.ok
import app.models.ButtonElement
import app.models.Page
import app.models.PageElement
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import request.CreatePageRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import app.pagebutton.CreatePageButtonDialog
import app.pagebutton.CreatePageButtonFragment
import app.pages.edit.PageEditFragment
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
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

// Adding and editing page elements from the editor, as the pages tab opens it (no extras for a new
// page, page_id and page_slug for an existing one), signed in against the stub API: the add menu
// (ActionMenuOpener, PageCreateTypeClickHandler), each element editor in CreatePageElementActivity
// handing its element back through PageEditFragment's pickImageLauncher (ActivityResultHandler),
// the media gate and picker (PremiumFeatureGate, captureVideoLauncher on ResultCallback), the
// element limit after the trial, the rows' edit (ElementEditClickRef) and the button dialog.
@RunWith(RobolectricTestRunner::class)
class PageElementsTest {
    /**
     * Recreated for each test, so seeded pages, trial time and sign-in never carry over.
     */
    private lateinit var api: StubApi

    /**
     * Signing in here rather than in makePage puts every test under a signed-in account, even the
     * tests that seed no page.
     */
    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()); api.signIn("pat@example.com") }
    @After fun stop() = api.close()

    /**
     * Runs every task already due on the main looper; without it, posted UI work such as dialog
     * transactions and adapter updates has not happened yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Elements are sent in vararg order, which is the order the tests expect in the list; data!!
     * fails the test when no page comes back.
     */
    private fun makePage(vararg elements: PageElement): Page =
        ok(flow { CreatePageFlow(api.repository, CreatePageRequest("My page", elements.toList(), "")).collect(this) }).data!!

    /**
     * Polls for at most 10 000 ms in 20 ms steps, idling the main looper each time; the final
     * assert makes a timeout fail the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Measures at an exact 1000 × 2000 px and lays out after idling, so adapter positions have
     * bound holders to look up.
     */
    private fun layOut(list: RecyclerView) {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
    }

    /**
     * With no extras the activity opens a new page; single fails unless the activity hosts exactly
     * one PageEditFragment.
     */
    private fun openEditor(): Pair<PageEditActivity, PageEditFragment> {
        val activity = Robolectric.buildActivity(PageEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<PageEditFragment>().single()
    }

    /** Taps the add button and the menu row of [item]; gives what the editor started. */
    private fun add(activity: Activity, editor: PageEditFragment, item: ActionMenuItem): Intent? {
        editor.binding.imgAddPageElement.performClick()
        idle()
        // The menu is a child of the editor fragment, so it is found in childFragmentManager, and
        // single requires exactly one menu.
        val menu = editor.childFragmentManager.fragments.filterIsInstance<ActionMenuFragment>().single()
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.rvActions)
        layOut(rows)
        // The row is the index of item in the view model's pageCreateItems, matched by ordinal, so
        // the test follows whatever order the menu shows; an item that is not listed gives -1, the
        // holder lookup then gives null, and !! fails.
        rows.findViewHolderForAdapterPosition(editor.viewModel.pageCreateItems.indexOfFirst { it.ordinal == item.ordinal })!!.itemView.performClick()
        idle()
        // nextStartedActivity takes the next recorded start off the queue, or gives null when
        // nothing was started; add returns it as it is.
        return shadowOf(activity).nextStartedActivity
    }

    /** Runs the element editor that [started] opens through [fill] and hands its result back to the page editor. */
    private fun runEditor(activity: Activity, started: Intent, fill: (CreatePageElementActivity) -> Unit) {
        // setup runs create, start and resume, so the element editor's fragments and views exist
        // before fill is called.
        val element = Robolectric.buildActivity(CreatePageElementActivity::class.java, started).setup().get()
        idle()
        fill(element)
        idle()
        // The element editor must have called finish; only then are its result code and Intent
        // final and forwarded.
        assertTrue(element.isFinishing)
        // receiveResult hands the result to the page editor as if the started activity had
        // returned, and it is matched against the same Intent that was recorded when the activity
        // started.
        shadowOf(activity).receiveResult(started, shadowOf(element).resultCode, shadowOf(element).resultIntent)
        idle()
    }

    /**
     * Used for the headline and paragraph editors, whose single fragment holds both edtContent and
     * tvDone.
     */
    private fun Fragment.typeAndDone(text: String) {
        requireView().findViewById<EditText>(R.id.edtContent).setText(text)
        requireView().findViewById<View>(R.id.tvDone).performClick()
    }

    @Test
    fun aHeadlineAndAParagraphAddedFromTheMenuShowInTheList() {
        val (activity, editor) = openEditor()
        // Both kinds take the same menu path, and the loop order is the order expected in
        // elements.
        for ((item, text) in listOf(ActionMenuItem.PAGE_CREATE_FROM_HEADLINE to "Hello", ActionMenuItem.PAGE_CREATE_FROM_PARAGRAPH to "About me")) {
            val started = add(activity, editor, item)!!
            assertEquals(CreatePageElementActivity::class.java.name, started.component!!.className)
            runEditor(activity, started) { it.supportFragmentManager.fragments.single().typeAndDone(text) }
        }
        assertEquals(listOf("HEADLINE" to "Hello", "PARAGRAPH" to "About me"), editor.elements.map { it.type to it.content })
        // The adapter must show as many rows as elements holds, so adding also refreshes the list.
        assertEquals(2, editor.binding.recyclerviewPageElement.adapter!!.itemCount)
        assertTrue(activity.hasUnsavedChanges)
    }

    @Test
    fun anImageAfterTheTrialAtTheElementLimitOpensTheTrialExpiredScreen() {
        // With no trial time set, choosing an image must start TrialExpiredActivity instead of a
        // picker or an element editor, and nothing may be added.
        api.local.setTrialTime(null)
        val (activity, editor) = openEditor()
        val started = add(activity, editor, ActionMenuItem.PAGE_CREATE_FROM_IMAGE)!!
        assertEquals(TrialExpiredActivity::class.java.name, started.component!!.className)
        assertTrue(editor.elements.isEmpty())
    }

    @Test
    fun theButtonDialogRefusesAMalformedPhoneAndHandsBackAWellFormedOne() {
        val (activity, editor) = openEditor()
        val started = add(activity, editor, ActionMenuItem.PAGE_CREATE_FROM_BUTTON)!!
        runEditor(activity, started) { element ->
            val buttons = element.supportFragmentManager.fragments.filterIsInstance<CreatePageButtonFragment>().single()
            // The categories (GET buttons/categories) and their buttons (GET buttons/active); "Call me" is a phone button.
            val categories = buttons.requireView().findViewById<RecyclerView>(R.id.recyclerViewCategoryButton)
            // Waits for three categories and for the second category's buttons, both of which
            // arrive from the stub after the fragment starts, so a single idle is not enough.
            waitFor { categories.adapter!!.itemCount == 3 && (buttons as CreatePageButtonFragment).categoryButtons[1].listButton != null }
            layOut(categories)
            // Each category row nests its own RecyclerView of buttons, which needs its own layout
            // pass before its holders exist.
            val contact = categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            layOut(contact)
            // Tapping a button's container opens CreatePageButtonDialog in the button fragment's
            // child manager.
            contact.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
            idle()
            val dialog = buttons.childFragmentManager.fragments.filterIsInstance<CreatePageButtonDialog>().single()
            val view = dialog.requireView()
            view.findViewById<EditText>(R.id.edtName).setText("Call us")
            view.findViewById<EditText>(R.id.edtLink).setText("55-CALL-ME!")
            // Done is read straight after setText with no idle, so the link is checked on each
            // text change; letters and a '!' must turn Done off and show tvError.
            assertFalse(view.findViewById<View>(R.id.tvDone).isEnabled)
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvError).visibility)
            view.findViewById<EditText>(R.id.edtLink).setText("5551234")
            assertTrue(view.findViewById<View>(R.id.tvDone).isEnabled)
            view.findViewById<View>(R.id.tvDone).performClick()
        }
        val button = editor.elements.single().button!!
        assertEquals("BUTTON", editor.elements.single().type)
        assertEquals("Call us", button.label)
        // The value is the digits with a country code in front in the form (+N), and the regex
        // accepts any code, e.g. (+1)5551234 or (+44)5551234, so the test does not depend on the
        // default country.
        assertTrue(button.value!!, button.value!!.matches(Regex("""\(\+\d+\)5551234""")))
    }

    @Test
    fun anImageAndAVideoArePickedBehindThePermissionGateUploadedAndAdded() {
        // A trial time of now keeps the trial running, so the image item gets past the trial check
        // to the permission gate.
        api.local.setTrialTime(System.currentTimeMillis())
        val (activity, editor) = openEditor()
        // Without the media permission the gate asks for it; the picker opens once it is granted.
        val asked = add(activity, editor, ActionMenuItem.PAGE_CREATE_FROM_IMAGE)!!
        // The gate's request shows up as a started activity with the platform's
        // request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.action)
        val media = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        // The grant is set on the shadow application, and the result carries both the platform
        // extras and the extras the androidx multiple-permissions contract reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*media)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", media)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED))
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", media)
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        idle()
        // A real 3 × 2 PNG, so anything that decodes the picked image gets valid data; the video
        // file is just 64 bytes.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        for ((kind, file) in listOf(ActionMenuItem.PAGE_CREATE_FROM_IMAGE to File(activity.cacheDir, "summit.png").apply { writeBytes(png) },
                ActionMenuItem.PAGE_CREATE_FROM_VIDEO to File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) })) {
            // The photo picker (granted now), then the element editor with the picked uri.
            val picker = if (kind == ActionMenuItem.PAGE_CREATE_FROM_IMAGE) shadowOf(activity).nextStartedActivity!! else add(activity, editor, kind)!!
            // The picked file's uri comes back as the picker's result, and the editor must then
            // start CreatePageElementActivity with it.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            idle()
            val started = shadowOf(activity).nextStartedActivity!!
            assertEquals(CreatePageElementActivity::class.java.name, started.component!!.className)
            runEditor(activity, started) { element ->
                element.findViewById<View>(R.id.tvDone).performClick()
                // Done uploads the picked file, so the element editor finishes only later, hence
                // the wait inside fill.
                waitFor { element.isFinishing }
            }
        }
        assertEquals(listOf("IMAGE", "VIDEO"), editor.elements.map { it.type })
        // The links end in the picked file names, which shows the uploaded file kept its name.
        assertTrue(editor.elements[0].link!!.endsWith("summit.png"))
        assertTrue(editor.elements[1].link!!.endsWith("clip.mp4"))
        assertEquals(2, editor.binding.recyclerviewPageElement.adapter!!.itemCount)
    }

    @Test
    fun aYoutubeLinkIsAddedOnceItsPreviewShows() {
        val (activity, editor) = openEditor()
        val started = add(activity, editor, ActionMenuItem.PAGE_CREATE_FROM_YOUTUBE)!!
        runEditor(activity, started) { element ->
            element.findViewById<EditText>(R.id.edtLink).setText("https://www.youtube.com/watch?v=abcdefghijk")
            // Done stays off until the link's preview shows, and that happens only after a delay;
            // idleFor advances the looper clock by 1100 ms, past it.
            assertFalse(element.findViewById<View>(R.id.tvDone).isEnabled)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            assertTrue(element.findViewById<View>(R.id.tvDone).isEnabled)
            // A link that is not a video turns Done off again once its preview is gone.
            element.findViewById<EditText>(R.id.edtLink).setText("https://example.com/")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            assertFalse(element.findViewById<View>(R.id.tvDone).isEnabled)
            element.findViewById<EditText>(R.id.edtLink).setText("https://www.youtube.com/watch?v=abcdefghijk")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            element.findViewById<View>(R.id.tvDone).performClick()
        }
        assertEquals(listOf("YOUTUBE" to "https://www.youtube.com/watch?v=abcdefghijk"), editor.elements.map { it.type to it.link })
    }

    @Test
    fun editingAHeadlineAndAButtonReplacesThemInPlace() {
        val page = makePage(PageElement(type = "HEADLINE", content = "Hello"), PageElement(type = "PARAGRAPH", content = "About me"),
            PageElement(type = "BUTTON", button = ButtonElement(label = "Shop", value = "https://shop.example/", type = "LINK")))
        val activity = Robolectric.buildActivity(PageEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)
            .putExtra("page_id", page.id).putExtra("page_slug", page.slug)).setup().get()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<PageEditFragment>().single()
        val list = editor.binding.recyclerviewPageElement
        waitFor { list.adapter?.itemCount == 3 }
        // The ids are kept to show that edits replace elements in place rather than removing them
        // and adding new ones.
        val ids = editor.elements.map { it.id }
        // The headline's editor opens with the element and hands it back edited.
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvEdit).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity!!
        // The row's edit starts the element editor with the element itself under the page_element
        // extra.
        assertEquals("Hello", started.getParcelableExtra<PageElement>("page_element")!!.content)
        runEditor(activity, started) { element ->
            assertEquals("Hello", element.findViewById<EditText>(R.id.edtContent).text.toString())
            element.supportFragmentManager.fragments.single().typeAndDone("Hello again")
        }
        // A button is edited in the button dialog over the editor.
        layOut(list)
        // Position 2 is the button, whose edit opens CreatePageButtonDialog over the page editor
        // instead of starting an activity.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tvEdit).performClick()
        idle()
        val dialog = editor.childFragmentManager.fragments.filterIsInstance<CreatePageButtonDialog>().single()
        assertEquals("https://shop.example/", dialog.requireView().findViewById<EditText>(R.id.edtLink).text.toString())
        dialog.requireView().findViewById<EditText>(R.id.edtName).setText("Shop now")
        dialog.requireView().findViewById<View>(R.id.tvDone).performClick()
        idle()
        assertEquals(ids, editor.elements.map { it.id })
        // The button element has no content, so its entry is null; only the headline's content
        // changed.
        assertEquals(listOf("Hello again", "About me", null), editor.elements.map { it.content })
        assertEquals("Shop now", editor.elements[2].button!!.label)
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(activity.hasUnsavedChanges)
    }

    @Test
    fun theButtonDialogChecksLinksAndEmailsAndTakesACountryAndAThemeColour() {
        val (activity, editor) = openEditor()
        val started = add(activity, editor, ActionMenuItem.PAGE_CREATE_FROM_BUTTON)!!
        val element = Robolectric.buildActivity(CreatePageElementActivity::class.java, started).setup().get()
        val buttons = element.supportFragmentManager.fragments.filterIsInstance<CreatePageButtonFragment>().single()
        val categories = buttons.requireView().findViewById<RecyclerView>(R.id.recyclerViewCategoryButton)
        // Waits for every category's buttons, since this test opens buttons in the first two
        // categories.
        waitFor { categories.adapter!!.itemCount == 3 && buttons.categoryButtons.all { it.listButton != null } }
        // Lays out both list levels, taps one button and gives the view of the last
        // CreatePageButtonDialog, the most recently added one if earlier ones are still listed.
        fun open(category: Int, button: Int): View {
            layOut(categories)
            val row = categories.findViewHolderForAdapterPosition(category)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            layOut(row)
            row.findViewHolderForAdapterPosition(button)!!.itemView.findViewById<View>(R.id.container).performClick()
            idle()
            return buttons.childFragmentManager.fragments.filterIsInstance<CreatePageButtonDialog>().last().requireView()
        }
        fun View.enter(name: String, link: String) {
            findViewById<EditText>(R.id.edtName).setText(name)
            findViewById<EditText>(R.id.edtLink).setText(link)
        }
        // A link button (Instagram): a malformed link is refused, a plain host taken.
        val link = open(0, 0)
        link.enter("Follow", "not a link")
        assertFalse(link.findViewById<View>(R.id.tvDone).isEnabled)
        assertEquals(View.VISIBLE, link.findViewById<View>(R.id.tvError).visibility)
        // A bare host and path without a scheme counts as a well-formed link.
        link.enter("Follow", "instagram.com/pat")
        assertTrue(link.findViewById<View>(R.id.tvDone).isEnabled)
        // Cancelling adds nothing; the final single() shows that only the phone button was added.
        link.findViewById<View>(R.id.tvCancel).performClick()
        idle()
        // An e-mail button: a malformed address is refused.
        val mail = open(1, 1)
        mail.enter("Write", "pat@")
        assertFalse(mail.findViewById<View>(R.id.tvDone).isEnabled)
        mail.enter("Write", "pat@example.com")
        assertTrue(mail.findViewById<View>(R.id.tvDone).isEnabled)
        mail.findViewById<View>(R.id.tvCancel).performClick()
        idle()
        // A phone button: France chosen in the country picker, a theme colour, then Done.
        val phone = open(1, 0)
        phone.findViewById<View>(R.id.tvSelectCountryCode).performClick()
        idle()
        val picker = buttons.childFragmentManager.fragments.filterIsInstance<CreatePageButtonDialog>().last()
            .childFragmentManager.fragments.filterIsInstance<app.pagebutton.SelectCountryDialogFragment>().single()
        val countries = picker.requireView().findViewById<RecyclerView>(R.id.recycleViewCountry)
        // The country rows are bound only after layout, so the wait is for no pending layout and
        // at least one child view.
        waitFor { !countries.isLayoutRequested && countries.childCount > 0 }
        // Scans the positions for the first bound row whose text contains "33"; rows that are not
        // bound give null and are skipped.
        val france = (0 until countries.adapter!!.itemCount).first {
            (countries.findViewHolderForAdapterPosition(it)?.itemView as TextView?)?.text?.contains("33") == true
        }
        countries.findViewHolderForAdapterPosition(france)!!.itemView.performClick()
        idle()
        assertTrue(phone.findViewById<TextView>(R.id.tvSelectCountryCode).text.endsWith("+33"))
        phone.enter("Call us", "5551234")
        val colours = phone.findViewById<RecyclerView>(R.id.recyclerViewTheme)
        layOut(colours)
        // Picks the first theme colour in the list.
        colours.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewRoot).performClick()
        idle()
        phone.findViewById<View>(R.id.tvDone).performClick()
        idle()
        assertTrue(element.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(element).resultCode, shadowOf(element).resultIntent)
        idle()
        val button = editor.elements.single().button!!
        // The chosen code goes in brackets before the digits: +33 and 5551234 give (+33)5551234.
        assertEquals("(+33)5551234", button.value)
        assertEquals("PHONE", button.type)
        assertTrue(button.color != null && button.color != "#2E7D32")
    }

    @Test
    fun aPdfIsRetitledInItsEditorAndTheListShowsTheNewTitle() {
        // The PDF link is built on the stub's url with the api/ suffix removed, so it points at
        // the stub's files path.
        val page = makePage(PageElement(type = "PDF", title = "Menu", link = api.url.removeSuffix("api/") + "files/none/menu.pdf"))
        val activity = Robolectric.buildActivity(PageEditActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)
            .putExtra("page_id", page.id).putExtra("page_slug", page.slug)).setup().get()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<PageEditFragment>().single()
        val list = editor.binding.recyclerviewPageElement
        waitFor { list.adapter?.itemCount == 1 }
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvEdit).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity!!
        runEditor(activity, started) { element ->
            val title = element.findViewById<EditText>(R.id.edtTitle)
            assertEquals("Menu", title.text.toString())
            title.setText("Lunch menu")
            element.findViewById<View>(R.id.tvDone).performClick()
        }
        assertEquals(listOf("PDF" to "Lunch menu"), editor.elements.map { it.type to it.title })
        layOut(list)
        // The list shows a PDF's title in tvHeadline, so after a fresh layout the rebound row must
        // show the new title.
        assertEquals("Lunch menu", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvHeadline).text.toString())
    }
}
