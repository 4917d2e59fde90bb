/*
 * Walks the first run. OnboardingActivity's slides are clicked through, and the intent it starts
 * at the end depends on a stored access token and on whether the app's keyboard is enabled.
 * AllowFullAccessActivity is then checked on its Later and Settings paths. State passes between
 * steps through the default shared preferences and the shadow InputMethodManager, so the order in
 * which a test sets them decides which screen opens.
 */
package com.jalnerex.android.obrerel.ui.oboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.service.KeyboardService
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The first run after the splash: the onboarding slides, then the keyboard's full-access screen.
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0)

    /** The user turns the app's keyboard on in the system settings. */
    private fun enableKeyboard() {
        // Registers KeyboardService as an enabled input method on the shadow manager, which the
        // screens read as the keyboard being on.
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, KeyboardService::class.java.name, "Keyboard", null)))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Onboarding as the splash opens it, Continue tapped through its slides; returns the titles seen and what it opens. */
    private fun continueThrough(): Pair<List<String>, Intent> {
        // A fresh activity on every call, so a test can change preferences or the keyboard and run
        // the slides again.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val titles = mutableListOf<String>()
        // One Continue tap per page. The title is read before each tap, and only the last page's
        // button must show the finishing text.
        repeat(onboarding.pages.size) {
            titles += onboarding.binding.tvTitle.text.toString()
            if (it == onboarding.pages.size - 1) assertEquals(app.getString(R.string.onboarding_text_btn), onboarding.binding.btnContinue.text.toString())
            onboarding.binding.btnContinue.performClick()
            idle()
        }
        // The started intent is read once, after the last tap, so it is the screen the final
        // Continue opened.
        return titles to shadowOf(onboarding).nextStartedActivity
    }

    @Test
    fun slidesThenSignInWithoutATokenThenFullAccessWhileTheKeyboardIsOffElseMain() {
        assertTrue(app is BoardApp)
        // No access token is stored yet for this first run.
        val (titles, first) = continueThrough()
        assertEquals(listOf("Your boards", "Send from the keyboard", "Share pages"), titles)
        // Without a token, Continue opens sign-in, flagged as coming from onboarding.
        assertEquals(AuthActivity::class.java.name, first.component!!.className)
        assertTrue(first.getBooleanExtra("open_from_onboarding", false))

        // With commit = true the token is written at once, so the next run sees it.
        prefs.edit(commit = true) { putString("KEY_ACCESS_TOKEN", "signed-in") }
        // Signed in but with the keyboard off, the slides lead to the full-access screen.
        assertEquals(AllowFullAccessActivity::class.java.name, continueThrough().second.component!!.className)

        enableKeyboard()
        // Signed in with the keyboard on, the slides lead straight to main. The first-run flag
        // reads false despite the true default, so it was written.
        assertEquals(MainActivity::class.java.name, continueThrough().second.component!!.className)
        assertFalse(prefs.getBoolean("KEY_FIRST_TIME_OPEN_APP", true))
    }

    @Test
    fun allowFullAccessLaterOpensMainWithTheFirstRunOver() {
        val screen = Robolectric.buildActivity(AllowFullAccessActivity::class.java).setup().get()
        // Later skips setup: main opens, the first run is over and the screen finishes.
        screen.findViewById<android.view.View>(R.id.tvLater).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(prefs.getBoolean("KEY_FIRST_TIME_OPEN_APP", true))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun allowFullAccessSettingsThenTheKeyboardOnShowsTheSetUpDemoAndDoneOpensMain() {
        val screen = Robolectric.buildActivity(AllowFullAccessActivity::class.java).setup().get()
        screen.findViewById<android.view.View>(R.id.btnSetting).performClick()
        // The settings intent is started for a result; the test reads it back so it can answer it.
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.action)
        // The keyboard is turned on before the result arrives. The result is canceled, yet the
        // set-up fragment still follows, since the keyboard is on by then.
        enableKeyboard()
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        val setUp = screen.supportFragmentManager.findFragmentById(R.id.frContainer) as SetUpKeyboardFragment
        // Advances the main looper clock by 400 ms so that delayed posts due within it run before
        // the focus check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(setUp.binding.edtDemo.hasFocus())   // focused so the keyboard shows

        // Done on the set-up demo opens main and ends the first run, as Later does.
        setUp.binding.tvDone.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(prefs.getBoolean("KEY_FIRST_TIME_OPEN_APP", true))
    }
}
