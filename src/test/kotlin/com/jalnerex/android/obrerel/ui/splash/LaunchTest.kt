/*
 * Launches SplashActivity as the launcher would and follows where it routes, with preferences and
 * StandInStore set up beforehand. The launch helper pumps the main looper until the splash starts
 * its next screen or ten seconds pass, because the routing may answer from another thread. It then
 * checks that the splash finished and released SplashKeepCondition.routing. The first test leaves
 * preferences empty, as on a first run; the second marks the app as opened before, saves a dark
 * theme and records a subscription.
 */
package com.jalnerex.android.obrerel.ui.splash

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import callbacks.SplashKeepCondition
import com.android.billingclient.api.StandInStore
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app's launch as the launcher starts it: SplashActivity from BoardApp, with the billing stand-in.
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the default shared preferences file, named after the package plus _preferences; mode
     * 0 is MODE_PRIVATE.
     */
    private val prefs = app.getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0)

    /**
     * Recorded purchases live in an object that outlives the test, so they are cleared after each
     * one.
     */
    @After fun clear() = StandInStore.clear()

    /** Starts the launcher activity and returns the screen the routing opens. */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        // Each pass runs queued main-thread work and then looks for a started activity, sleeping
        // 20 ms so other threads can post. After ten seconds next stays null, and next!! below
        // fails.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        assertTrue(splash.isFinishing)
        assertFalse(SplashKeepCondition.routing)   // the splash lets go once it has routed
        return next!!
    }

    @Test
    fun firstRunGoesToOnboardingAndKeepsTheDeviceId() {
        assertTrue(app is BoardApp)
        assertEquals(OnboardingActivity::class.java.name, launch().component!!.className)
        assertEquals(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID), prefs.getString("KEY_DEVICE_ID", null))
        assertFalse(PaywallSettings.getInstance().active)
    }

    @Test
    fun laterRunAppliesTheThemeModeAndGoesToTheMainScreenWithPremiumWhenTheStoreHoldsAPurchase() {
        // commit = true writes the values before returning, so the splash reads them when it
        // launches.
        prefs.edit(commit = true) { putBoolean("KEY_FIRST_TIME_OPEN_APP", false); putString("KEY_MODE", "Dark") }
        StandInStore.recordPurchase("premium_monthly")
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())   // the saved theme mode
        assertTrue(PaywallSettings.getInstance().active)
    }
}
