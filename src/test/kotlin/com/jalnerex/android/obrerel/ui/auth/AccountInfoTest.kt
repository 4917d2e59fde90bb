/*
 * Exercises the account info screen, sign out and account deletion under Robolectric, with StubApi
 * signed in before each test. open builds AuthActivity, which for a signed-in user shows
 * AccountInfoFragment in R.id.contentFrame, and waits for its profile. onServer reads the user
 * back from the server. answer presses a button on the ConfirmDialogFragment that both sign out
 * and delete raise. The tests check the profile fields and the save, then that sign out and delete
 * ask first, clear the token and restart at onboarding.
 */
package com.jalnerex.android.obrerel.ui.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.confirm.ConfirmDialogFragment
import app.data.flows.StubApi
import app.data.flows.waitUntil
import app.data.flows.ok
import app.models.User
import app.network.auth.Resource
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity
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
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.time.Duration

/** Account info, sign out and delete account, as the account tab opens AuthActivity for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoTest {
    private lateinit var api: StubApi

    @Before fun start() {
        api = StubApi(RuntimeEnvironment.getApplication())
        api.signIn("pat@example.com")
    }

    @After fun stop() = api.close()

    /**
     * Runs the repository flow again on each call, so waiting on it polls the server copy; the
     * result can be null.
     */
    private fun onServer() = ok<Resource<User?>> { api.repository.getUser().collect(this) }.data

    private val tick = Duration.ofMillis(20)

    private fun open(): Pair<AuthActivity, AccountInfoFragment> {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as AccountInfoFragment
        // The tests compare the fields against profile, so it must be loaded before open returns.
        waitUntil(tick) { fragment.profile != null }
        return activity to fragment
    }

    /**
     * Idling before the lookup lets the dialog's fragment transaction commit, so the tag is found
     * in the child manager; idling afterwards lets the chosen action run before the caller checks
     * its effects.
     */
    private fun answer(fragment: AccountInfoFragment, yes: Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("ConfirmDialogFragment") as ConfirmDialogFragment
        (if (yes) dialog.binding.btnAllow else dialog.binding.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nameAndEmailShownAvatarUploadedAndSavedOnlyAfterAChange() {
        val (_, fragment) = open()
        val binding = fragment.binding
        assertEquals("pat@example.com", binding.edtEmail.text.toString())
        assertEquals(fragment.profile!!.fullName.orEmpty(), binding.edtName.text.toString())
        // Save is off while the fields match the profile, and it turns on as soon as the name is
        // edited, with no waiting.
        assertFalse(binding.tvSave.isEnabled)

        binding.edtName.setText("Pat Doe")
        assertTrue(binding.tvSave.isEnabled)

        // The photo picker hands back a picture.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The avatar button starts a picker for a result. The test takes that request and answers
        // it with the file's Uri, which the fragment keeps in avatarUri until Save.
        binding.tvChangeAvatar.performClick()
        val picker = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        shadowOf(fragment.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertEquals(Uri.fromFile(picture), fragment.avatarUri)

        binding.tvSave.performClick()
        // The server keeps a path that ends in the picked file's name, so polling for it shows
        // that the upload reached the server; the name is checked after that.
        waitUntil(tick) { onServer()?.avatarPath?.endsWith("/me.png") == true }
        assertEquals("Pat Doe", onServer()!!.fullName)
    }

    @Test
    fun signOutAndDeleteAskFirstThenRestartAtOnboarding() {
        // Declared var so the second half can rebind both names to the screen opened after signing
        // in again.
        var (activity, fragment) = open()
        fragment.binding.btnLogOut.performClick()
        // Cancel leaves the token in place. Only Allow signs out, which empties the token and sets
        // the first-open flag checked below.
        answer(fragment, false)
        assertTrue(api.local.getAccessToken().isNotEmpty())
        fragment.binding.btnLogOut.performClick()
        answer(fragment, true)
        assertTrue(api.local.getAccessToken().isEmpty())
        assertTrue(api.local.prefs.getBoolean("KEY_FIRST_TIME_OPEN_APP", false))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, restart.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK on the restart intent clears the old task, so no signed-in
        // screen is left behind it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)

        // Signed in again: deleting the account removes it on the server.
        api.signIn("pat@example.com")
        // The token is captured before deletion so the server can be asked with it afterwards.
        val token = api.local.getAccessToken()
        open().let { activity = it.first; fragment = it.second }
        fragment.binding.btnDeleteAccount.performClick()
        answer(fragment, true)
        // Deletion waits on a server call, so finishing is polled rather than expected at once.
        waitUntil(tick) { activity.isFinishing }
        assertTrue(api.local.getAccessToken().isEmpty())
        // The server no longer knows the user or its token.
        val me = Request.Builder().url(api.url + "auth/me").header("Authorization", "Bearer $token").build()
        // A direct OkHttp call to auth/me with the old token must get 401. This proves the server
        // dropped the user and its token, not only the app's local copy.
        assertEquals(401, OkHttpClient().newCall(me).execute().use { it.code })
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
