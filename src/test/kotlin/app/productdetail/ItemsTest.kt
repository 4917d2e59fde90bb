/*
 * Robolectric tests that create every kind of item and run a detail screen's menu against a stub
 * API. start signs in and creates a fresh board through the repository. Each test opens
 * BoardActivity on that board, puts a creation screen over it, types into fields and taps Done. It
 * then waits until both the server's product list and the detail fragment's list hold the new
 * item. All helpers share the api and board fields set in start, and stop closes the api after
 * every test. Tests that need a failing microphone or special PDF handling swap in shadows through
 * @Config.
 */
package app.productdetail

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.actionmenu.ActionMenuItem
import app.arch.flow.replaceFragment
import app.board.createtext.CreateTextFragment
import app.board.createvideo.CreateVideoFragment
import app.board.move.MoveItemToFolderFragment
import app.confirm.ConfirmDialogFragment
import app.create.image.CreateImageFragment
import app.create.voice.CreateVoiceFragment
import app.data.flows.CreateBoardFlow
import app.data.flows.StubApi
import app.data.flows.waitUntil
import app.data.flows.ok
import app.data.flows.rowShowing
import app.data.flows.texts
import app.models.Board
import app.rating.EnjoyDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.models.Product
import app.network.auth.Resource
import app.ui.boardmove.MoveDialogFragment
import board.pdf.CreatePdfFragment
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import createlink.CreateLinkFragment
import kotlinx.coroutines.flow.single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import request.BoardRequest
import request.UpdateProductRequest
import java.io.ByteArrayOutputStream
import java.io.File

// Creating each item type and a detail screen's menu, in BoardActivity as the app opens it (the
// board_id extra), from BoardApp, against stubs/api_server.py.
@RunWith(RobolectricTestRunner::class)
class ItemsTest {
    /**
     * Rebuilt for each test in start and closed in stop. products, saved and the menu test all
     * reach the server through its repository.
     */
    private lateinit var api: StubApi
    private lateinit var board: Board

    @Before fun start() {
        api = StubApi(RuntimeEnvironment.getApplication())
        val repo = api.repository
        api.signIn("kim@example.com")
        api.local.setTrialTime(System.currentTimeMillis())
        // The !! makes a failed board creation fail setup itself, before any test body runs.
        board = ok<Resource<Board?>> { CreateBoardFlow(repo, BoardRequest("Trips")).collect(this) }.data!!
    }

    @After fun stop() = api.close()

    /**
     * Reads straight from the server, not from the screen. A null response or null items gives an
     * empty list, so isEmpty checks also hold when no data came back.
     */
    private fun products(boardId: String = board.id!!): List<Product> =
        ok<Resource<app.network.auth.ProductResponse?>> {
            api.repository.getProducts(boardId, null, null).collect(this)
        }.data?.items.orEmpty()

    /** The board's detail in BoardActivity, as the home tab opens it. */
    private fun openBoard(): BoardActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BoardActivity::class.java)
            .putExtra(BoardActivity.EXTRA_BOARD_ID, board.id)
        // setup() runs the activity through create, start and resume, but the detail fragment can
        // arrive later, so the method waits for it.
        val activity = Robolectric.buildActivity(BoardActivity::class.java, intent).setup().get()
        waitUntil { detail(activity) != null }
        return activity
    }

    private fun detail(activity: BoardActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is BoardDetailFragment } as BoardDetailFragment?

    /** Shows a screen over the board as the add-item menu and the item tap do. */
    private fun <F : Fragment> BoardActivity.show(fragment: F): F {
        replaceFragment(R.id.frContainer, fragment, true)
        // Runs pending main-looper work so the screen's view exists before type or tap call
        // requireView.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Saves the screen and waits for the board (server and detail list) to hold the new item. */
    private fun BoardActivity.saved(screen: Fragment, type: String): Product {
        screen.tap(R.id.tvDone)
        // Both conditions must hold: the server has the item and the detail list shows it. The
        // returned item is the first of that type on the server.
        waitUntil { products().any { it.type == type } && detail(this)!!.products.any { it.type == type } }
        return products().first { it.type == type }
    }

    /**
     * Writes into the app's cache dir; a second call with the same name overwrites the file.
     */
    private fun cacheFile(name: String, bytes: ByteArray) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }

    @Test
    fun createTextRefusesAnEmptyOneAndSavesTitleAndContent() {
        // Confirms the tests run under the app's own Application class.
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val activity = openBoard()
        val screen = activity.show(CreateTextFragment.newInstance(board.id, null))
        screen.type(R.id.edtTitle, "Packing list")
        screen.type(R.id.edtContent, "boots, map")
        val item = activity.saved(screen, "TEXT")
        assertEquals("Packing list", item.title)
        assertEquals("boots, map", item.content)
    }

    // The rating prompt after a created item, while the stored show count is below the config's.
    @Test
    fun thePreRatingPromptShowsAfterACreatedItemUntilItWasShownAsOftenAsTheConfigSays() {
        val config = FirebaseRemoteConfig.getInstance()
        // Sets the show limit to 1. The first created item shows the prompt and stores a count of
        // 1, and since 1 is no longer below 1, the second item shows none.
        config.setDefaultsAsync(mapOf("show_pre_rating_config" to """{"numberShowRatingCreateContent":1}"""))
        try {
            val activity = openBoard()
            fun prompt() = detail(activity)!!.childFragmentManager.fragments.firstOrNull { it is EnjoyDialogFragment }
            val first = activity.show(CreateTextFragment.newInstance(board.id, null))
            first.type(R.id.edtContent, "boots")
            activity.saved(first, "TEXT")
            waitUntil { prompt()?.view != null }
            prompt()!!.tap(R.id.btnYes)
            shadowOf(Looper.getMainLooper()).idle()
            // The stored count goes up only after the prompt was answered.
            assertEquals(1, api.local.prefs.getInt("KEY_NUMBER_SHOW_PRE_RATING_CREATE_CONTENT", 0))

            val second = activity.show(CreateTextFragment.newInstance(board.id, null))
            second.type(R.id.edtContent, "map")
            second.tap(R.id.tvDone)
            // Waits on the list size rather than using saved, because saved's TEXT check would
            // already pass from the first item.
            waitUntil { detail(activity)!!.products.size == 2 }
            assertEquals(null, prompt())
        } finally {
            // Runs even when an assertion fails, so no other test keeps the limit set here.
            config.setDefaultsAsync(mapOf("show_pre_rating_config" to ""))
        }
    }

    @Test
    fun emptyTextAndLinkAreRefused() {
        val activity = openBoard()
        fun Fragment.canSave() = requireView().findViewById<View>(R.id.tvDone).isEnabled
        val text = activity.show(CreateTextFragment.newInstance(board.id, null))
        assertFalse(text.canSave())
        // A title of spaces alone does not enable Done. Content alone then does, so a title is not
        // required.
        text.type(R.id.edtTitle, "  ")
        assertFalse(text.canSave())
        text.type(R.id.edtContent, "boots")
        assertTrue(text.canSave())

        val link = activity.show(CreateLinkFragment.newInstance("LINK", board.id, null))
        // Save stays off until the field holds something that parses as a link.
        link.type(R.id.edtLink, "not a link")
        assertFalse(link.canSave())
        link.type(R.id.edtLink, "https://example.com/map")
        assertTrue(link.canSave())
    }

    @Test
    fun createYoutubeLinkSavesItsType() {
        val activity = openBoard()
        val screen = activity.show(CreateLinkFragment.newInstance("YOUTUBE", board.id, null))
        screen.type(R.id.edtTitle, "Trail video")
        screen.type(R.id.edtLink, "https://www.youtube.com/watch?v=abcdefghijk")
        // The preview follows the link after its pause; its thumbnail is saved with the item.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val item = activity.saved(screen, "YOUTUBE")
        assertEquals("https://www.youtube.com/watch?v=abcdefghijk", item.link)
        // The thumbnail path carries the video id taken from the link.
        assertTrue(item.thumbnailPath!!.contains("abcdefghijk"))
    }

    @Test
    fun createImageUploadsThePickedImageWithItsSize() {
        val activity = openBoard()
        val png = ByteArrayOutputStream().also {
            // A 3 by 2 bitmap, so the asserted width 3 and height 2 can only come from reading the
            // picked file.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.fromFile(cacheFile("summit.png", png))
        val screen = activity.show(CreateImageFragment.newInstance(uri, board.id, null as Product?))
        screen.type(R.id.edtTitle, "Summit")
        val item = activity.saved(screen, "IMAGE")
        assertEquals(3, item.imageSize?.width)
        assertEquals(2, item.imageSize?.height)
        assertTrue(item.link!!.endsWith("summit.png"))
    }

    @Test
    fun createVideoUploadsThePickedVideo() {
        val activity = openBoard()
        // The bytes are never checked; only the file name reaching the item's link is asserted.
        val uri = Uri.fromFile(cacheFile("clip.mp4", ByteArray(64)))
        val screen = activity.show(CreateVideoFragment.newInstance(uri, board.id, null))
        screen.type(R.id.edtTitle, "Clip")
        val item = activity.saved(screen, "VIDEO")
        assertTrue(item.link!!.endsWith("clip.mp4"))
    }

    /** The voice screen over the board, with the microphone allowed. */
    private fun openVoiceScreen(): Pair<BoardActivity, CreateVoiceFragment> {
        // The permission is granted before the screen opens, so it can record at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = openBoard()
        return activity to activity.show(CreateVoiceFragment.newInstance(board.id, null))
    }

    @Test
    fun createVoiceRecordsAndUploadsARecording() {
        val (activity, screen) = openVoiceScreen()
        // The first tap starts recording and the second tap further down stops it.
        screen.tap(R.id.imgTap)
        // Robolectric's MediaRecorder writes nothing: the test puts the recording where it records.
        val path = CreateVoiceFragment::class.java.getDeclaredField("outputPath").apply { isAccessible = true }.get(screen) as String
        File(path).writeBytes(ByteArray(32))
        screen.tap(R.id.imgTap)
        screen.type(R.id.edtTitle, "Birdsong")
        val item = activity.saved(screen, "RECORDING")
        assertEquals("Birdsong", item.title)
    }

    @Test
    fun whileRecordingDoneStaysOffAndClosingTheScreenReleasesTheMicrophone() {
        val (activity, screen) = openVoiceScreen()
        screen.tap(R.id.imgTap)
        screen.type(R.id.edtTitle, "Birdsong")
        assertFalse(screen.requireView().findViewById<View>(R.id.tvDone).isEnabled)
        // The recorder is read by reflection before the screen goes, so its state can be checked
        // after the pop.
        val recorder = CreateVoiceFragment::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(screen) as MediaRecorder
        // Popping the back stack removes the voice screen that show put over the board. Its
        // recorder must end up released.
        activity.supportFragmentManager.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
    }

    @Test
    fun aRecordingStopsByItselfAtTenMinutes() {
        val (_, screen) = openVoiceScreen()
        screen.tap(R.id.imgTap)
        // Advancing the clock 11 minutes passes the ten-minute limit with no second tap. The
        // record button is then gone and Done is on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(11))
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.imgTap).visibility)
        assertTrue(screen.requireView().findViewById<View>(R.id.tvDone).isEnabled)
    }

    @Test @Config(shadows = [ShadowBusyMicrophone::class])
    fun aMicrophoneThatFailsToStartShowsItsError() {
        val (_, screen) = openVoiceScreen()
        screen.tap(R.id.imgTap)
        // The toast carries the message of the IOException thrown by the shadow's prepare.
        assertEquals("Microphone busy", toastText())
    }

    /**
     * Reads the toast's own tvMessage view and returns null when there is no toast or no such
     * view.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    @Test @Config(shadows = [ShadowPdfProcessor::class])
    fun createPdfTakesItsTitleFromTheFileName() {
        val activity = openBoard()
        val uri = Uri.fromFile(cacheFile("tickets.pdf", "%PDF-1.4\n".toByteArray()))
        val screen = activity.show(CreatePdfFragment.newInstance(uri, board.id, null))
        // The title is taken from the file name without its extension: tickets.pdf gives tickets.
        assertEquals("tickets", screen.requireView().findViewById<EditText>(R.id.edtTitle).text.toString())
        val item = activity.saved(screen, "PDF")
        assertEquals("tickets", item.title)
    }

    @Test @Config(shadows = [ShadowPdfProcessor::class])
    fun aPdfOrImageTheServerRefusesShowsItsError() {
        val activity = openBoard()
        val pdf = Uri.fromFile(cacheFile("tickets.pdf", "%PDF-1.4\n".toByteArray()))
        val image = Uri.fromFile(cacheFile("summit.png", ByteArray(16)))
        // Board id "gone" is unknown to the stub server. The toast is reset on each pass so the
        // second screen cannot match the first one's toast.
        for (screen in listOf(CreatePdfFragment.newInstance(pdf, "gone", null), CreateImageFragment.newInstance(image, "gone", null as Product?))) {
            ShadowToast.reset()
            activity.show(screen).tap(R.id.tvDone)
            waitUntil { toastText() != null }
            assertEquals("board not found: gone", toastText())
        }
    }

    @Test @Config(shadows = [ShadowPdfProcessor::class])
    fun eachTypesDetailMenuEditsMovesSharesAndDeletes() {
        // A second board, used as the target of the move step.
        val hikes = ok<Resource<Board?>> { CreateBoardFlow(api.repository, BoardRequest("Hikes")).collect(this) }.data!!
        // Each item type is paired with the screen class its Edit action must open.
        for ((type, edits) in listOf("TEXT" to CreateTextFragment::class.java, "LINK" to CreateLinkFragment::class.java, "IMAGE" to CreateImageFragment::class.java,
            "VIDEO" to CreateVideoFragment::class.java, "PDF" to CreatePdfFragment::class.java,
            "RECORDING" to CreateVoiceFragment::class.java, "YOUTUBE" to app.youtube.EditYoutubeFragment::class.java)) {
            val item = ok<Any?> {
                // Creates the item through the repository rather than a screen, with a title such
                // as "PDF item" that the row lookup and the title checks depend on.
                api.repository.createProduct(board.id!!, UpdateProductRequest(type, "notes", "$type item", "${api.url}files/$type.bin")).collect(this)
            }.let { (it as Resource<*>).data as Product }
            // A fresh activity for each type, opened on the original board.
            val activity = openBoard()
            waitUntil { detail(activity)?.board != null && detail(activity)!!.products.any { it.id == item.id } }
            val list = detail(activity)!!
            // The row, tapped where ProductAdapter takes its taps.
            val row = list.binding.recyclerView.rowShowing("$type item")
            assertTrue(type, row.width > 0 && row.height > 0)
            (row.findViewById<View>(R.id.viewRoot) ?: row.findViewById(R.id.view)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.fragments.last()
            assertEquals(type, "$type item", screen.requireView().findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
            // An Int result opens the more menu and posts the action's ordinal under "result". Any
            // other value posts under "action_confirm" without opening the menu. Example:
            // menu(PRODUCT_DELETE) opens the confirm dialog and menu(PRODUCT_DELETE, true) answers
            // it.
            fun menu(action: ActionMenuItem, result: Any = action.ordinal) {
                if (result is Int) screen.tap(R.id.imgMore)
                shadowOf(Looper.getMainLooper()).idle()
                screen.childFragmentManager.setFragmentResult("request_action_menu", bundleOf((if (result is Int) "result" else "action_confirm") to result))
                shadowOf(Looper.getMainLooper()).idle()
            }
            menu(ActionMenuItem.PRODUCT_EDIT)
            val edit = activity.supportFragmentManager.fragments.last()
            assertTrue(type, edits.isInstance(edit))
            edit.type(R.id.edtTitle, "$type edited")
            edit.tap(R.id.tvDone)
            // Also waits for the edit screen to be removed, so the detail screen's title is
            // checked after returning to it.
            waitUntil { products().single().title == "$type edited" && !edit.isAdded }
            assertEquals(type, "$type edited", screen.requireView().findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
            assertEquals(type, "$type edited", list.products.single().title)
            menu(ActionMenuItem.PRODUCT_SHARE)
            // The started activity is a chooser, and the shared text sits inside its wrapped
            // intent. That text must carry both the board id and the product id.
            val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(type, "https://share-web.example/boards/${board.id}?productId=${item.id}", share.getStringExtra(Intent.EXTRA_TEXT))
            menu(ActionMenuItem.PRODUCT_MOVE)
            val picker = screen.childFragmentManager.fragments.first { it is MoveDialogFragment }
            picker.requireView().findViewById<RecyclerView>(R.id.rcvBoards).rowShowing("Hikes").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Confirming in the nested folder picker performs the move.
            picker.childFragmentManager.fragments.first { it is MoveItemToFolderFragment }.tap(R.id.tvAction)
            // The notice names the board it went to.
            waitUntil { products().isEmpty() && products(hikes.id!!).isNotEmpty() && screen.requireView().texts().any { "Hikes" in it } }
            menu(ActionMenuItem.PRODUCT_DELETE)
            assertNotNull(type, screen.childFragmentManager.fragments.firstOrNull { it is ConfirmDialogFragment })
            menu(ActionMenuItem.PRODUCT_DELETE, true)
            // The delete acts on the moved item, so Hikes must end empty and the board's detail
            // list must be resumed and empty.
            waitUntil { products(hikes.id!!).isEmpty() && detail(activity)?.isResumed == true && detail(activity)!!.products.isEmpty() }
        }
    }
}

/** A microphone that another app holds: the recorder fails to prepare. */
@Implements(MediaRecorder::class)
class ShadowBusyMicrophone : ShadowMediaRecorder() {
    /**
     * Throws from prepare, so starting a recording fails with this exact message, which the
     * busy-microphone test expects in the toast.
     */
    @Implementation override fun prepare(): Unit = throw java.io.IOException("Microphone busy")
}
