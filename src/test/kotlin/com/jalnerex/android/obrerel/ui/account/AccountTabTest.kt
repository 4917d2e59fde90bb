/*
 * Opens MainActivity under the app's real Application, switches its pager to the account tab and
 * drives the tab's rows by clicking them. Each click's effect is read from the activity's queue of
 * started intents. Results coming back to the tab, for appearance and for sign-in, are delivered
 * through receiveResult. The tab is checked signed out first, then again after the server wrapper
 * signs a user in.
 */
package com.jalnerex.android.obrerel.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.account.AccountFragment
import app.data.flows.StubApi
import app.data.flows.waitUntil
import app.rating.RateFragment
import com.google.firebase.FirebaseApp
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.ui.account.appearance.ApperanceActivity
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainActivity
import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallActivity
import com.jalnerex.android.obrerel.ui.web.WebActivity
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
import java.time.Duration

/** The account tab of MainActivity, signed out and signed in, against stubs/api_server.py. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    /**
     * Wraps the stub server; it is created before each test and closed after it.
     */
    private lateinit var api: StubApi

    @Before fun start() {
        api = StubApi(RuntimeEnvironment.getApplication())
        // The device's Firebase init provider (Robolectric runs no content provider).
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }
    @After fun stop() = api.close()

    /**
     * The polling interval for waitUntil.
     */
    private val tick = Duration.ofMillis(20)

    /**
     * Searches the manager's fragments depth first, descending into each child manager, and
     * returns the first AccountFragment found, or null.
     */
    private fun FragmentManager.find(): AccountFragment? =
        fragments.firstNotNullOfOrNull { it as? AccountFragment ?: it.childFragmentManager.find() }

    private fun openTab(): Pair<MainActivity, AccountFragment> {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Page 3 of the pager is the account tab; idling lets that page's fragment be created.
        activity.binding.viewPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.find()!!
        // Drains every intent queued while the activity started, so the test's first next() sees
        // only intents from clicks.
        while (shadowOf(activity).nextStartedActivity != null) Unit   // what the start asked for (permissions)
        return activity to tab
    }

    /**
     * Returns and consumes the oldest intent the activity started; the non-null return type makes
     * an empty queue throw.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun signedOutAndSignedInStatesAndEachRowOpensItsScreen() {
        val (activity, tab) = openTab()
        with(tab.binding) {
            assertEquals(View.VISIBLE, btnSignUp.visibility)
            assertEquals(View.INVISIBLE, groupAccount.visibility)
            assertEquals(View.VISIBLE, viewGroupPremium.visibility)

            btnSignUp.performClick()
            // Signed out, both sign up and custom domain open AuthActivity, and custom domain adds
            // the open_from_custom_domain flag.
            assertEquals(AuthActivity::class.java.name, activity.next().component?.className)
            tvCustomDomain.performClick()
            activity.next().let {
                assertEquals(AuthActivity::class.java.name, it.component?.className)
                assertTrue(it.getBooleanExtra("open_from_custom_domain", false))
            }
            viewPremium.performClick()
            assertEquals(PaywallActivity::class.java.name, activity.next().component?.className)

            tvShareTheApp.performClick()
            activity.next().let {
                assertEquals(Intent.ACTION_CHOOSER, it.action)
                val share = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                // The share text ends with id= followed by the app's package name.
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))
            }
            tvReportIssue.performClick()
            activity.next().let {
                assertEquals(Intent.ACTION_SEND, it.action)
                assertTrue(it.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0].contains("@"))
            }
            tvTermsOfUse.performClick()
            activity.next().let {
                assertEquals(WebActivity::class.java.name, it.component?.className)
                // Terms of use open WebActivity with support_type 1, and the privacy policy opens
                // it with 2.
                assertEquals(1, it.getIntExtra("support_type", 0))
            }
            tvPrivacyPolicy.performClick()
            assertEquals(2, activity.next().getIntExtra("support_type", 0))

            tvRateUs.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Rate us adds a RateFragment to the tab's parent fragment manager.
            assertTrue(tab.parentFragmentManager.fragments.any { it is RateFragment })

            tvManageSubscription.performClick()
            assertEquals(ManageSubscriptionActivity::class.java.name, activity.next().component?.className)

            // Appearance: the chosen mode is read back when the screen returns OK.
            tvChangeAppearance.performClick()
            val appearance = activity.next()
            assertEquals(ApperanceActivity::class.java.name, appearance.component?.className)
            // The mode is written to preferences as ApperanceActivity would, so the OK result
            // makes the tab read Dark back.
            api.local.prefs.edit().putString("KEY_MODE", "Dark").commit()
            shadowOf(activity).receiveResult(appearance, Activity.RESULT_OK, null)
            assertEquals("Dark", tvMode.text.toString())

            // Sign up: the user signs in, AuthActivity returns OK, and the tab shows the account.
            btnSignUp.performClick()
            val signUp = activity.next()
            // Signing in before the OK result is delivered gives the tab a session to show.
            api.signIn("pat@example.com")
            shadowOf(activity).receiveResult(signUp, Activity.RESULT_OK, null)
            assertEquals(View.GONE, btnSignUp.visibility)
            assertEquals(View.VISIBLE, groupAccount.visibility)
            // The email loads asynchronously, so the test polls for it.
            waitUntil(tick) { tvEmail.text.toString() == "pat@example.com" }
            tvCustomDomain.performClick()
            // Once signed in, custom domain opens its own screen instead of sign-in.
            assertEquals(CustomDomainActivity::class.java.name, activity.next().component?.className)
            viewAccount.performClick()
            assertEquals(AuthActivity::class.java.name, activity.next().component?.className)
        }
    }
}
