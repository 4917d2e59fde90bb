/*
 * Walks sign-in through AuthActivity under Robolectric against StubApi, starting signed out. The
 * email test goes from LoginFragment's address check to OTPFragment, through a wrong code, the
 * resend count-down and a fresh code, and ends with stored tokens and RESULT_OK. code reads the
 * current code from the server's login-code hook. The social test marks the device online, drives
 * the Google and Facebook buttons with results fed back through the shadow activity, and checks
 * where each caller extra sends the user after sign-in. stop clears the system property that names
 * the social account.
 */
package com.jalnerex.android.obrerel.ui.auth

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.callbacks.OTPFragment
import app.data.flows.StubApi
import app.data.flows.waitUntil
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Sign-in as the account tab and onboarding open AuthActivity, against stubs/api_server.py. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private lateinit var api: StubApi

    @Before fun start() {
        api = StubApi(RuntimeEnvironment.getApplication())
    }
    /**
     * The property is JVM-wide, so it is cleared here to keep one test's social email out of the
     * next test.
     */
    @After fun stop() {
        System.clearProperty("obrerel.social.email")
        api.close()
    }

    private val tick = Duration.ofMillis(20)

    /**
     * When extra is given it is added as a boolean true extra; the callers pass
     * open_from_onboarding or open_from_custom_domain to choose where a signed-in user goes next.
     */
    private fun open(extra: String? = null): AuthActivity {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
        extra?.let { intent.putExtra(it, true) }
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    /**
     * LoginFragment and OTPFragment are both hosted in contentFrame, so this returns whichever
     * step is showing.
     */
    private fun AuthActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.contentFrame)

    /**
     * Takes the digits of the "code" field in the hook's reply for this address; !! fails the test
     * if no code has been issued.
     */
    private fun code(email: String) =
        Regex("\"code\": *\"(\\d+)\"").find(api.hook("login-code?email=$email"))!!.groupValues[1]

    @Test
    fun emailAndCodeSignInRefusesABadAddressAndAWrongCode() {
        val activity = open()
        val login = activity.screen() as LoginFragment
        with(login.binding) {
            edtMail.setText("")
            assertFalse(btnContinue.isEnabled)
            // An address with no dot after the @ is refused: Continue stays off and the error
            // label shows.
            edtMail.setText("pat@example")
            assertFalse(btnContinue.isEnabled)
            assertEquals(View.VISIBLE, tvInvalidEmail.visibility)
            edtMail.setText("pat@example.com")
            assertTrue(btnContinue.isEnabled)
            btnContinue.performClick()
        }
        waitUntil(tick) { activity.screen() is OTPFragment }
        val otp = activity.screen() as OTPFragment
        // Moves the looper 600 ms on so that the OTP screen's delayed work runs before its email
        // label is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("pat@example.com", otp.binding.tvEmail.text.toString())
        val first = code("pat@example.com")

        with(otp.binding) {
            // Picks a code that is sure to differ from the issued one: 111111 when the issued code
            // is 000000, otherwise 000000.
            edtOTP.setText(if (first == "000000") "111111" else "000000")
            btnContinue.performClick()
            waitUntil(tick) { tvInvalidCode.visibility == View.VISIBLE }
            // A wrong code must leave no token stored.
            assertTrue(api.local.getAccessToken().isEmpty())

            // The resend link waits out its 30 s count-down, then asks for a new code.
            assertFalse(tvResendCode.isEnabled)
            // 31 s of looper time covers the 30 s count-down with one second to spare.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            assertTrue(tvResendCode.isEnabled)
            tvResendCode.performClick()
            // The resend is done when the hook reports a code again and the field has been
            // cleared; both must hold before the new code is typed.
            waitUntil(tick) { api.hook("login-code?email=pat@example.com").contains("\"code\"") && edtOTP.text!!.isEmpty() }
        }
        // Read again after the resend, so that the newest code issued is the one typed.
        val second = code("pat@example.com")
        otp.binding.edtOTP.setText(second)
        otp.binding.btnContinue.performClick()

        // Tokens and user kept, then back to the caller with OK.
        waitUntil(tick) { activity.isFinishing }
        assertTrue(api.local.getAccessToken().isNotEmpty())
        assertTrue(api.local.prefs.getString("KEY_REFRESH_TOKEN", "")!!.isNotEmpty())
        assertEquals("pat", api.local.prefs.getString("KEY_USER_NAME", null))
        // Sign-in stores a trial start time, so any positive value shows it was set.
        assertTrue(api.local.prefs.getLong("KEY_SYSTEM_TIME_TRIAL", 0L) > 0L)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Gives the active network the internet capability through the shadow ConnectivityManager; the
     * social test calls this first so the app sees a working connection.
     */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun googleAndFacebookSignInThroughTheStandInsAndACancelKeepsTheScreen() {
        online()
        // Google, cancelled by the user, then with no account: the login screen stays.
        var activity = open("open_from_onboarding")
        var login = activity.screen() as LoginFragment
        login.binding.viewGoogle.performClick()
        // The Google button starts an activity for a result; answering RESULT_CANCELED with no
        // data is the user backing out.
        var request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        login.binding.viewFacebook.performClick()
        // With no social email property set, Facebook gets no account. After 200 ms the same
        // LoginFragment instance is still shown, nothing finishes and no token is kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(activity.screen() === login)
        assertFalse(activity.isFinishing)
        assertTrue(api.local.getAccessToken().isEmpty())

        // Google from onboarding: signed in, and with the keyboard off the user is asked for full access.
        System.setProperty("obrerel.social.email", "gail@example.com")
        login.binding.viewGoogle.performClick()
        request = shadowOf(activity).nextStartedActivityForResult
        // An OK result with an empty intent is enough, because the account comes from the property
        // set just above.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        waitUntil(tick) { activity.isFinishing }
        assertTrue(api.local.getAccessToken().isNotEmpty())
        assertEquals("gail", api.local.prefs.getString("KEY_USER_NAME", null))
        assertEquals(AllowFullAccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Facebook from the custom domain row: signed in, then on to the custom domain screen.
        api.local.saveAccessToken("")
        // Drains any leftover started-for-result intents so the peek below sees only the one that
        // follows the Facebook sign-in.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        System.setProperty("obrerel.social.email", "fay@example.com")
        activity = open("open_from_custom_domain")
        login = activity.screen() as LoginFragment
        login.binding.viewFacebook.performClick()
        // No result is fed back for Facebook here, so the test polls until the next
        // started-for-result intent appears.
        waitUntil(tick) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(CustomDomainActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        assertEquals("fay", api.local.prefs.getString("KEY_USER_NAME", null))
    }
}
