/*
 * Opens MainActivity for a user already signed in against the stub server. It checks the tab
 * order, the keyboard tab's warning icon, the support icon driven by Remote Config, the messaging
 * token upload and the two launch extras. Firebase is set up before the stub and the sign-in in
 * every test. open idles the main looper after setup, so work started while the screen was created
 * has run before any assertion.
 */
package com.jalnerex.android.obrerel.ui.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import app.data.flows.StubApi
import app.data.flows.ok
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.service.KeyboardService
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import core.MainCallbacks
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

// The main screen as the splash (or the keyboard) opens it for a signed-in user, against the stub server.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var api: StubApi
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() {
        FirebaseApp.initializeApp(app)   // the device's Firebase init provider
        api = StubApi(app)
        signIn()
    }
    @After fun stop() = api.close()

    private fun signIn() {
        api.signIn("kim@example.com")
        api.local.setTrialTime(System.currentTimeMillis())   // the new user's createdAt, as sign-in keeps it
    }

    /**
     * Extras are applied to the intent through a receiver lambda, so a test can add flags such as
     * is_open_paywall before the activity is created.
     */
    private fun open(extras: Intent.() -> Unit = {}): MainActivity {
        val intent = Intent(app, MainActivity::class.java).apply(extras)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Reads, through the Robolectric shadow, which drawable resource the tab's icon was built
     * from, so icons can be compared by resource id.
     */
    private fun MainActivity.tabIcon(index: Int) =
        shadowOf(binding.tabLayout.getTabAt(index)!!.customView!!.findViewById<ImageView>(R.id.imgTab).drawable).createdFromResId

    @Test
    fun fourTabsInTabTypeOrderAndTheKeyboardTabWarnsWhileTheKeyboardIsOff() {
        assertTrue(app is BoardApp)
        val main = open()
        val titles = (0 until main.binding.tabLayout.tabCount).map {
            main.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
        // The tabs in order are home, keyboard, pages and account, so index 1, read by tabIcon, is
        // the keyboard tab.
        assertEquals(listOf(R.string.tab_home, R.string.tab_keyboard, R.string.tab_pages, R.string.tab_account).map(main::getString), titles)
        // With none of the app's input methods enabled, the keyboard tab starts with the warning
        // icon.
        assertEquals(R.drawable.selector_tab_warning_keyboard, main.tabIcon(1))

        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Enabling KeyboardService on the shadow manager and setting the permission LiveData to
        // true switches the icon to the plain keyboard selector, without reopening the screen.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, KeyboardService::class.java.name, "Keyboard", null)))
        ui.keyboardsetup.KeyboardPermissionStatusLiveData.getInstance().value = true
        assertEquals(R.drawable.selector_tab_keyboard, main.tabIcon(1))
    }

    @Test
    fun theSupportIconShowsWhereTheConfigSaysAndOpensTheSupportPage() {
        assertEquals(android.view.View.GONE, open().binding.imgSupport.visibility)   // the in-app default hides it
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        // These defaults show the icon on the next open; the finally block sets them back to false
        // so the hiding default holds again afterwards.
        config.setDefaultsAsync(mapOf("has_show_support_config" to true))
        try {
            val main = open()
            assertEquals(android.view.View.VISIBLE, main.binding.imgSupport.visibility)
            // Each nextStartedActivity call removes one intent, so this loop empties what startup
            // launched and the next read is the support page.
            while (shadowOf(main).nextStartedActivity != null) Unit   // what the start asked for (permissions)
            main.binding.imgSupport.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val page = shadowOf(main).nextStartedActivity
            assertEquals(com.jalnerex.android.obrerel.ui.web.WebActivity::class.java.name, page.component?.className)
            // The support page is started with support_type 1; 0 is only the fallback getIntExtra
            // returns when the extra is missing.
            assertEquals(1, page.getIntExtra("support_type", 0))
        } finally {
            config.setDefaultsAsync(mapOf("has_show_support_config" to false))
        }
    }

    @Test
    fun theMessagingTokenIsSentToTheServer() {
        val main = open()
        // The token task is handed over already completed with a known value.
        MainCallbacks(main).onComplete(Tasks.forResult("fcm-token-1"))
        var answer = ""
        // Polls for up to five seconds: idle the looper, sleep 50 ms, then ask the stub's
        // device-token hook for this email. runCatching turns a failed call into an empty answer,
        // so the loop keeps trying.
        val deadline = System.currentTimeMillis() + 5_000
        while ("fcm-token-1" !in answer && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            answer = runCatching { api.hook("device-token?email=kim@example.com") }.getOrDefault("")
        }
        // The replace turns compact "key":"value" pairs into the spaced form, so the os check
        // matches either JSON spacing; the answer doubles as the assertion message.
        assertTrue(answer, "\"os\": \"ANDROID\"" in answer.replace("\":\"", "\": \""))
        assertTrue(answer, "fcm-token-1" in answer)
    }

    @Test
    fun isOpenPaywallOpensTheTrialExpiredScreen() {
        val main = open { putExtra("is_open_paywall", true) }
        // With is_open_paywall the first intent the screen starts is TrialExpiredActivity.
        assertEquals(TrialExpiredActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun openFromKeyboardStartsBoardCreationOnTheHomeTab() {
        val main = open { putExtra("open_from_keyboard", true) }
        // open_from_keyboard is kept on the activity, and the screen starts BoardActivity.
        assertTrue(main.openFromKeyboard)
        assertEquals("com.jalnerex.android.obrerel.ui.board.detail.BoardActivity", shadowOf(main).nextStartedActivity?.component?.className)
    }
}
