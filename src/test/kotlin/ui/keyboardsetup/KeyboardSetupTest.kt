/*
 * Tests the keyboard tab, KeyboardSetupFragment, and its DialogFragment set-up prompt, hosted in a
 * WebActivity. The keyboard counts as enabled once the InputMethodManager shadow lists an
 * InputMethodInfo for this package's KeyboardService; before that the tab shows the not-installed
 * status. Going to the settings starts ACTION_INPUT_METHOD_SETTINGS for a result. The tests fake
 * the user's return with receiveResult and RESULT_CANCELED, which shows that the recheck does not
 * depend on RESULT_OK. KeyboardPermissionStatusLiveData carries the prompt's outcome, false for
 * later and true once enabled.
 */
package ui.keyboardsetup

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.service.KeyboardService
import com.jalnerex.android.obrerel.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The keyboard tab and its set-up prompt, in an app activity (MainActivity, the tab's real host, is not in the build yet).
@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest {
    /**
     * A field initialiser, so JUnit's new instance for each test gives every test a fresh host
     * activity.
     */
    private val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()

    private fun openTab(): KeyboardSetupFragment {
        val tab = KeyboardSetupFragment()
        // commitNow attaches the fragment before returning, so requireView works right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /** The user turns the app's keyboard on in the system settings. */
    private fun enableKeyboard() {
        val imm = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The enabled list now holds an entry for this package's KeyboardService, as it would
        // after the user turns the keyboard on; the label and the null settings activity play no
        // part.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(host.packageName, KeyboardService::class.java.name, "Keyboard", null)))
    }

    private fun text(view: View) = (view as android.widget.TextView).text.toString()

    @Test
    fun showsTheStatusAndSetUpNowRechecksOnReturnFromTheSettings() {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val tab = openTab()
        val binding = tab.requireView().let { app.binding.FragmentKeyboardBinding.bind(it) }
        assertEquals(host.getString(R.string.not_installed_keyboard_status), text(binding.tvKeyboardStatus))
        assertEquals(View.VISIBLE, binding.tvSetUpNow.visibility)

        binding.tvSetUpNow.performClick()
        val settings = shadowOf(host).nextStartedActivityForResult
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.action)
        enableKeyboard()
        shadowOf(host).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // Runs what the result handling posted, so the status has been rechecked before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.getString(R.string.installed_keyboard_status), text(binding.tvKeyboardStatus))
        assertEquals(View.GONE, binding.tvSetUpNow.visibility)
    }

    @Test
    fun guideCardsShowTheirFallbackTitlesAndOpenTheirVideos() {
        val binding = app.binding.FragmentKeyboardBinding.bind(openTab().requireView())
        assertEquals(host.getString(R.string.guide_keyboard_install_title), binding.layoutInstallKeyboardUsage.usageText.text.toString())
        assertEquals(host.getString(R.string.guide_keyboard_share_title), binding.layoutShareContentUsage.usageText.text.toString())
        binding.layoutShareContentUsage.viewRoot.performClick()
        // The share guide's card opens its video as a vnd.youtube: URI, read from the started
        // intent's data.
        assertEquals("vnd.youtube:kbShareGd01", shadowOf(host).nextStartedActivity.data.toString())
    }

    @Test
    fun setUpPromptLaterAndGoToSettings() {
        val tab = openTab()
        var status: Boolean? = null
        // observeForever needs no lifecycle owner; status keeps the latest value posted.
        KeyboardPermissionStatusLiveData.getInstance().observeForever { status = it }

        // showNow adds the dialog before returning, so its binding is ready for the click.
        val later = DialogFragment().also { it.showNow(tab.childFragmentManager, "setup") }
        later.binding.tvLater.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Later dismisses the prompt and posts false.
        assertFalse(later.isAdded)
        assertEquals(false, status)

        val prompt = DialogFragment().also { it.showNow(tab.childFragmentManager, "setup") }
        prompt.binding.btnGoToSettings.performClick()
        val settings = shadowOf(host).nextStartedActivityForResult
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.action)
        // The prompt stays shown while the settings are open, and is dismissed with true only
        // after the return finds the keyboard enabled.
        assertTrue(prompt.isAdded)
        enableKeyboard()
        shadowOf(host).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prompt.isAdded)
        assertEquals(true, status)
    }
}
