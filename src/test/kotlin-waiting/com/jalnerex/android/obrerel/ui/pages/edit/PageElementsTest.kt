package com.jalnerex.android.obrerel.ui.pages.edit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.actionmenu.ActionMenuFragment
import app.actionmenu.ActionMenuItem
import app.data.flows.StubApi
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

// Adding page elements from the editor's add menu, as the pages tab opens the editor for a new page
// (no extras), through the element editors in CreatePageElementActivity, against the stub API.
// Waits here, out of the test sources, until the element editors are in the build (with cluster B)
// and PageEditFragment holds the launchers the add menu uses (pickImageLauncher on
// ActivityResultHandler(this, 1), pickFileLauncher on PageEditPaywallHandler(this),
// captureVideoLauncher on ResultCallback(2, this), premiumFeatureGate) with the add button on
// ActionMenuOpener and the rows' edit on ElementEditClickRef; then it moves to src/test/kotlin.
@RunWith(RobolectricTestRunner::class)
class PageElementsTest {
    private lateinit var api: StubApi

    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()) }
    @After fun stop() = api.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun layOut(list: RecyclerView) {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
    }

    private fun openEditor(): Pair<PageEditActivity, PageEditFragment> {
        val activity = Robolectric.buildActivity(PageEditActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PageEditActivity::class.java)).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<PageEditFragment>().single()
    }

    /** Taps the add button and the menu row of [item]; gives what the editor started. */
    private fun add(activity: Activity, editor: PageEditFragment, item: ActionMenuItem): Intent? {
        editor.binding.imgAddPageElement.performClick()
        idle()
        val menu = editor.childFragmentManager.fragments.filterIsInstance<ActionMenuFragment>().single()
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.rvActions)
        layOut(rows)
        rows.findViewHolderForAdapterPosition(editor.viewModel.pageCreateItems.indexOfFirst { it.ordinal == item.ordinal })!!.itemView.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    /** Runs the element editor that [started] opens through [fill] and hands its result back to the page editor. */
    private fun runEditor(activity: Activity, started: Intent, fill: (CreatePageElementActivity) -> Unit) {
        val element = Robolectric.buildActivity(CreatePageElementActivity::class.java, started).setup().get()
        idle()
        fill(element)
        idle()
        assertTrue(element.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(element).resultCode, shadowOf(element).resultIntent)
        idle()
    }

    private fun Fragment.typeAndDone(text: String) {
        requireView().findViewById<EditText>(R.id.edtContent).setText(text)
        requireView().findViewById<View>(R.id.tvDone).performClick()
    }

    @Test
    fun aHeadlineAndAParagraphAddedFromTheMenuShowInTheList() {
        val (activity, editor) = openEditor()
        for ((item, text) in listOf(ActionMenuItem.PAGE_CREATE_FROM_HEADLINE to "Hello", ActionMenuItem.PAGE_CREATE_FROM_PARAGRAPH to "About me")) {
            val started = add(activity, editor, item)!!
            assertEquals(CreatePageElementActivity::class.java.name, started.component!!.className)
            runEditor(activity, started) { it.supportFragmentManager.fragments.single().typeAndDone(text) }
        }
        assertEquals(listOf("HEADLINE" to "Hello", "PARAGRAPH" to "About me"), editor.elements.map { it.type to it.content })
        assertEquals(2, editor.binding.recyclerviewPageElement.adapter!!.itemCount)
        assertTrue(activity.hasUnsavedChanges)
    }

    @Test
    fun anImageAfterTheTrialAtTheElementLimitOpensTheTrialExpiredScreen() {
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
            val buttons = element.supportFragmentManager.fragments.single()
            // The categories (GET buttons/categories) and their buttons (GET buttons/active); "Call me" is a phone button.
            val categories = buttons.requireView().findViewById<RecyclerView>(R.id.recyclerViewCategoryButton)
            waitFor { categories.adapter!!.itemCount == 3 && (buttons as CreatePageButtonFragment).categoryButtons[1].listButton != null }
            layOut(categories)
            val contact = categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            layOut(contact)
            contact.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
            val dialog = buttons.childFragmentManager.fragments.filterIsInstance<CreatePageButtonDialog>().single()
            val view = dialog.requireView()
            view.findViewById<EditText>(R.id.edtName).setText("Call us")
            view.findViewById<EditText>(R.id.edtLink).setText("55-CALL-ME!")
            assertFalse(view.findViewById<View>(R.id.tvDone).isEnabled)
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvError).visibility)
            view.findViewById<EditText>(R.id.edtLink).setText("5551234")
            assertTrue(view.findViewById<View>(R.id.tvDone).isEnabled)
            view.findViewById<View>(R.id.tvDone).performClick()
        }
        val button = editor.elements.single().button!!
        assertEquals("BUTTON", editor.elements.single().type)
        assertEquals("Call us", button.label)
        assertTrue(button.value!!, button.value!!.matches(Regex("""\(\+\d+\)5551234""")))
    }
}
