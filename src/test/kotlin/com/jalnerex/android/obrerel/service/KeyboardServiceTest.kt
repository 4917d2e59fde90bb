/*
 * Tests the keyboard service against StubApi's server. Each test signs a user in and creates
 * boards and items through the app's repository. It then starts the service, builds its input view
 * and waits for the first board name to appear. Host input is simulated by wiring an EditText's
 * input connection into the service, so taps on items, folders, emoji keys and images can be
 * checked in the field's text. Screens advance by idling the main looper, with short sleeps while
 * background loading finishes.
 */
package com.jalnerex.android.obrerel.service

import android.inputmethodservice.InputMethodService
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import app.boarddetail.actions.ProductAdapter
import app.data.flows.CreateBoardFlow
import app.data.flows.StubApi
import app.data.flows.ok
import app.models.Product
import app.network.auth.Resource
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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
    /**
     * Created before each test and closed after it.
     */
    private lateinit var api: StubApi

    @Before fun start() { api = StubApi(RuntimeEnvironment.getApplication()) }
    @After fun stop() = api.close()

    /**
     * ok(...) unwraps the flow's result; the !! calls throw if the board or its id is missing.
     */
    private fun board(title: String): String =
        ok(flow { CreateBoardFlow(api.repository, BoardRequest(title)).collect(this) }).data!!.id!!

    /**
     * Returns the created item as a Product; the casts throw if the response carries anything
     * else.
     */
    private fun item(board: String, request: UpdateProductRequest): Product =
        (ok(api.repository.createProduct(board, request)) as Resource<*>).data as Product

    /** Signs in, makes a board with one text item and opens the keyboard on it. */
    private fun openKeyboard(): KeyboardService {
        api.signIn("kim@example.com")
        item(board("Greetings"), UpdateProductRequest("TEXT", content = "hello", title = "Hi"))
        return startKeyboard()
    }

    /** Starts the keyboard as the system does and waits until it shows its first board. */
    private fun startKeyboard(): KeyboardService {
        // create() runs onCreate, and onCreateInputView builds the binding every later check
        // reads.
        val service = Robolectric.buildService(KeyboardService::class.java).create().get()
        service.onCreateInputView()
        // A non-empty board name is taken as the sign that the boards have loaded.
        waitFor { !service.binding!!.tvBoardName.text.isNullOrEmpty() }
        return service
    }

    /**
     * Polls the condition, idling the main looper between 20 ms sleeps, for at most ten seconds.
     * On timeout it returns silently, and the assertions that follow report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Focuses a text field of a host app on the keyboard, as the system does when input starts. */
    private fun focusField(service: KeyboardService): EditText {
        val field = EditText(service)
        val info = EditorInfo()
        // doStartInput is not public, so it is called by reflection with the field's input
        // connection; false marks a fresh start rather than a restart.
        InputMethodService::class.java.getDeclaredMethod("doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(service, field.onCreateInputConnection(info), info, false)
        return field
    }

    /**
     * Clicks an item by its adapter position, with no layout needed.
     */
    private fun tap(service: KeyboardService, position: Int) =
        (service.binding!!.recyclerViewProducts.adapter as ProductAdapter).onItemClick(position)

    @Test
    fun startsInjectedAndShowsTheUsersBoardsAndTheStripPicksAnother() {
        api.signIn("kim@example.com")
        item(board("Greetings"), UpdateProductRequest("TEXT", content = "hello", title = "Hi"))
        val replies = board("Replies")
        item(replies, UpdateProductRequest("TEXT", content = "thanks", title = "Thanks"))
        item(replies, UpdateProductRequest("TEXT", content = "later", title = "Later"))
        val service = startKeyboard()
        // The test runs under the real Application class, so the service is injected through Hilt
        // as it is on a device.
        assertEquals(BoardApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        assertNotNull(service.networkRepository)
        assertNotNull(service.localRepository)
        val binding = service.binding!!
        val first = binding.tvBoardName.text.toString()
        assertEquals(service.boardList.first().title, first)
        assertEquals(2, binding.recyclerViewBoards.adapter!!.itemCount)
        // The order of the boards isn't fixed here: Greetings holds one item and Replies holds
        // two.
        assertEquals(if (first == "Greetings") 1 else 2, binding.recyclerViewProducts.adapter!!.itemCount)

        // The strip lays out a row a board; tapping the other board's row shows its items.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        // Measuring at 1080 px wide and laying out gives the strip real rows, which
        // findViewHolderForAdapterPosition needs.
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        val other = service.boardList.indexOfFirst { it.title != first }
        val row = binding.recyclerViewBoards.findViewHolderForAdapterPosition(other)!!.itemView
        assertTrue(row.width > 0 && row.height > 0)
        row.findViewById<View>(R.id.contentLayout).performClick()
        // The board change may load asynchronously, so the test waits for the name to change
        // before asserting.
        waitFor { binding.tvBoardName.text.toString() != first }
        assertEquals(service.boardList[other].title, binding.tvBoardName.text.toString())
        assertEquals(if (first == "Greetings") 2 else 1, binding.recyclerViewProducts.adapter!!.itemCount)
    }

    @Test
    fun aTappedItemGoesIntoTheHostsField() {
        api.local.setTrialTime(System.currentTimeMillis())   // in the trial: no send limit yet
        val service = openKeyboard()
        val field = focusField(service)
        (service.binding!!.recyclerViewProducts.adapter as ProductAdapter).onItemClick(0)
        // The item's content, not its title, is what reaches the field.
        assertEquals("hello", field.text.toString())
    }

    @Test
    fun afterTheTrialTheFreeSendLimitOpensThePaywallInstead() {
        val service = openKeyboard()   // no trial time: the trial is over, and the free limit is 0
        val field = focusField(service)
        (service.binding!!.recyclerViewProducts.adapter as ProductAdapter).onItemClick(0)
        // The field stays empty, and MainActivity is started with the paywall flag instead.
        assertEquals("", field.text.toString())
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.jalnerex.android.obrerel.ui.main.MainActivity", started.component!!.className)
        assertTrue(started.getBooleanExtra("is_open_paywall", false))
    }

    @Test
    fun aFolderItemOpensTheFoldersItems() {
        api.local.setTrialTime(System.currentTimeMillis())
        api.signIn("kim@example.com")
        // A folder item carries the id of its own board, which receives the two items added next.
        val folder = item(board("Greetings"), UpdateProductRequest("FOLDER", title = "Replies"))
        item(folder.folderBoardId!!, UpdateProductRequest("TEXT", content = "thanks", title = "Thanks"))
        item(folder.folderBoardId!!, UpdateProductRequest("TEXT", content = "later", title = "Later"))
        val service = startKeyboard()
        // Position 0 is the folder; tapping it switches the panel to the folder's board and shows
        // the back button.
        tap(service, 0)
        waitFor { service.binding!!.tvBoardName.text.toString() == "Replies" }
        val binding = service.binding!!
        assertEquals("Replies", binding.tvBoardName.text.toString())
        assertEquals(View.VISIBLE, binding.imgBack.visibility)
        assertEquals(2, binding.recyclerViewProducts.adapter!!.itemCount)
        val field = focusField(service)
        // Position 1 inside the folder is the second item added, whose content is later.
        tap(service, 1)
        assertEquals("later", field.text.toString())
    }

    @Test
    fun anImageItemIsSentAsContentIntoTheHostsField() {
        api.local.setTrialTime(System.currentTimeMillis())
        api.signIn("kim@example.com")
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
        // The bytes are uploaded as a PNG file part, and the returned URL becomes the image item's
        // link.
        val part = MultipartBody.Part.createFormData("file", "dot.png", png.toRequestBody("image/png".toMediaType()))
        val uploaded = ok(api.repository.upload(part)).data!!
        item(board("Pictures"), UpdateProductRequest("IMAGE", title = "Dot", link = uploaded.url))
        val service = startKeyboard()
        val field = EditText(service)
        val received = arrayListOf<Uri>()
        // The listener accepts image content so the keyboard can commit the picture; returning
        // null marks the whole payload as consumed.
        field.setOnReceiveContentListener(arrayOf("image/*")) { _, payload ->
            received.add(payload.clip.getItemAt(0).uri); null
        }
        val info = EditorInfo()
        // Makes the same reflective doStartInput call as focusField, so that the field with the
        // content listener acts as the host.
        InputMethodService::class.java.getDeclaredMethod("doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(service, field.onCreateInputConnection(info), info, false)
        tap(service, 0)
        waitFor { received.isNotEmpty() }
        val uri = received.single()
        // The image arrives as a URI from the app's own file provider.
        assertEquals("com.jalnerex.android.obrerel.provider", uri.authority)
        assertTrue(uri.path!!.startsWith("/cache/"))   // the file Glide downloaded into its cache
    }

    @Test
    fun boardsHiddenInTheBoardOptionsAreLeftOut() {
        api.signIn("kim@example.com")
        val hidden = board("Private")
        board("Shown")
        // Hiding is stored locally, so the keyboard has to read it to leave the board out.
        api.local.changeStateBoard(hidden, true)
        val service = startKeyboard()
        val binding = service.binding!!
        assertEquals("Shown", binding.tvBoardName.text.toString())
        assertEquals(1, binding.recyclerViewBoards.adapter!!.itemCount)
        assertEquals(listOf("Shown"), service.boardList.map { it.title })
    }

    @Test
    fun offlineShowsTheDisconnectedStateAndItsReturnReloads() {
        val service = openKeyboard()
        val binding = service.binding!!
        val cm = service.getSystemService(ConnectivityManager::class.java)
        // The service registered exactly one network callback; calling it directly simulates
        // losing and regaining the network.
        val callback = shadowOf(cm).networkCallbacks.single()
        callback.onLost(cm.activeNetwork!!)
        // Idling lets any posted UI update run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.wifiDisconnect.viewRoot.visibility)
        assertEquals(View.INVISIBLE, binding.recyclerViewProducts.visibility)
        assertEquals(View.INVISIBLE, binding.tvBoardName.visibility)
        // Clearing the name lets the wait below detect that onAvailable reloaded the boards.
        binding.tvBoardName.text = ""
        callback.onAvailable(cm.activeNetwork!!)
        waitFor { !binding.tvBoardName.text.isNullOrEmpty() }
        assertEquals(View.GONE, binding.wifiDisconnect.viewRoot.visibility)
        assertEquals(View.VISIBLE, binding.recyclerViewProducts.visibility)
        assertEquals("Greetings", binding.tvBoardName.text.toString())
    }

    /** Taps the key of the given code on the keyboard view, as the user's finger does. */
    private fun tapKey(service: KeyboardService, code: Int? = null, label: String? = null) {
        // Finds a key by its code or its label; first() throws if no key matches.
        val key = service.keyboard!!.keys!!.first { it.code == code || it.label.toString() == label }
        val x = key.x + key.width / 2f
        val y = key.y + key.height / 2f
        // Only a release is sent, at the key's centre, at time zero and with no meta state.
        service.binding!!.keyboardView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun theEmojiKeyOpensTheEmojiPanelAndItsEmojiGoIntoTheHostsField() {
        val service = openKeyboard()
        val field = focusField(service)
        val binding = service.binding!!
        // Opens the text keyboard so its emoji key can be tapped.
        binding.imgTextKeyboard.performClick()
        tapKey(service, BaseKeyboard.KEYCODE_EMOJI)
        assertEquals(View.VISIBLE, binding.groupEmoji.visibility)
        assertEquals(View.GONE, binding.groupBoard.visibility)
        assertEquals(7, binding.recyclerViewEmoji.adapter!!.itemCount)   // the categories
        // selectedIndex holds the XML resource of the chosen emoji set, starting with the general
        // one.
        assertEquals(R.xml.emoji_general, service.selectedIndex)
        tapKey(service, label = "😀")
        assertEquals("😀", field.text.toString())

        val strip = binding.recyclerViewEmoji
        // Scrolling, measuring and laying out the strip at 1080 × 200 binds the row at position 1
        // so it can be clicked.
        strip.scrollToPosition(1)
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        strip.layout(0, 0, 1080, 200)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // animals
        assertEquals(R.xml.emoji_animal, service.selectedIndex)
        // Emoji are appended to the field's text, so it now holds both.
        tapKey(service, label = "🐶")
        assertEquals("😀🐶", field.text.toString())

        // The alphabet key closes the emoji panel and returns to the letters.
        tapKey(service, BaseKeyboard.KEYCODE_ALPHABET)
        assertEquals(View.GONE, binding.groupEmoji.visibility)
        assertEquals(View.VISIBLE, binding.groupKeyboard.visibility)

        // The text panel's back returns to the board panel, with the board's items.
        binding.imgTextBack.performClick()
        assertEquals(View.VISIBLE, binding.groupBoard.visibility)
        assertEquals(View.GONE, binding.groupKeyboard.visibility)
        assertEquals("Greetings", binding.tvBoardName.text.toString())
        assertEquals(1, binding.recyclerViewProducts.adapter!!.itemCount)
    }
}
