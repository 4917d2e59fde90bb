/*
 * Drives the custom domain screen under Robolectric against a StubApi session that is signed in
 * before each test and closed after it. open builds CustomDomainActivity, takes the fragment from
 * R.id.frContainer and waits for its callback, so each test starts with the screen loaded.
 * userName reads the name kept in local prefs. The first test edits the name, saves it, and checks
 * prefs, the server copy and the RESULT_OK finish. The second checks that unchanged text keeps
 * Save off and that a blank name brings back the server's error toast.
 */
package com.jalnerex.android.obrerel.ui.account.domain

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.data.flows.StubApi
import app.data.flows.waitUntil
import app.data.flows.ok
import app.models.User
import app.network.auth.Resource
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Custom domain as the account tab opens it for a signed-in user, against stubs/api_server.py. */
@RunWith(RobolectricTestRunner::class)
class CustomDomainTest {
    /**
     * Created anew in start for every test, so sign-in state and server data do not carry from one
     * test to the next; stop closes it after each test.
     */
    private lateinit var api: StubApi

    @Before fun start() {
        api = StubApi(RuntimeEnvironment.getApplication())
        api.signIn("pat@example.com")
    }
    @After fun stop() = api.close()

    /**
     * Passed to waitUntil as its step for each polling round, shorter than the 100 ms the board
     * tests use.
     */
    private val tick = Duration.ofMillis(20)

    private fun open(): Pair<CustomDomainActivity, CustomDomainFragment> {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomDomainActivity::class.java)
        val activity = Robolectric.buildActivity(CustomDomainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frContainer) as CustomDomainFragment
        // Waiting until callback is non-null gives the fragment time to finish starting before the
        // tests read its fields.
        waitUntil(tick) { fragment.callback != null }
        return activity to fragment
    }

    /**
     * Reads the kept name from local prefs rather than from the screen, so a save counts only once
     * it is stored locally; this is null when no name is stored.
     */
    private fun userName() = api.local.run { prefs.getString("KEY_USER_NAME", null) }

    @Test
    fun theNameIsLoadedCheckedAndSaved() {
        val (activity, fragment) = open()
        val binding = fragment.binding
        assertEquals("pat", binding.subtitleText.text.toString())
        assertEquals("pat", binding.edtName.text.toString())
        assertEquals("pat", userName())
        // The field holds the current name, so Save starts disabled until the text differs.
        assertFalse(binding.tvSave.isEnabled)

        binding.edtName.setText("patshop")
        waitUntil(tick) { binding.tvSave.isEnabled }
        binding.tvSave.performClick()
        // The save is asynchronous, so prefs are polled until the new name lands; Save is then
        // expected off again because the field now equals the kept name.
        waitUntil(tick) { userName() == "patshop" }
        assertFalse(binding.tvSave.isEnabled)
        // Reads the user back through the repository flow collected by ok, so the check is made
        // against the server copy and not prefs; data!! fails the test if no user comes back.
        val onServer = ok<Resource<User?>> { api.repository.getUser().collect(this) }.data!!
        assertEquals("patshop", onServer.username)

        // After a save, the back button must finish the activity with RESULT_OK.
        binding.imgBack.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theCurrentNameNeedsNoSaveAndARefusedNameShowsTheServerMessage() {
        val (_, fragment) = open()
        val binding = fragment.binding
        binding.edtName.setText("pat2")
        waitUntil(tick) { binding.tvSave.isEnabled }
        // Spaces around the current name count as no change: after 50 ms of looper time Save is
        // off, so " pat " is compared trimmed against "pat".
        binding.edtName.setText(" pat ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(binding.tvSave.isEnabled)

        // The stand-in refuses a blank name as the real server's check would.
        binding.edtName.setText("   ")
        // No Save click comes before this wait: setting blank text alone leads to the toast, and
        // its message is read from tvMessage in the toast's custom view.
        waitUntil(tick) { ShadowToast.getLatestToast() != null }
        assertFalse(binding.tvSave.isEnabled)
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvMessage).text.toString()
        assertEquals("'domain' is required", message)
    }
}
