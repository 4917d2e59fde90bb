/*
 * Checks the trial-expired screen on its own, started by a plain intent. Closing it gives
 * RESULT_CANCELED. Upgrading starts PaywallActivity for a result with store_condition "Limit", and
 * the screen then finishes with whatever code the paywall returns. The paywall's reply is injected
 * through Robolectric's receiveResult rather than by running the paywall.
 */
package com.jalnerex.android.obrerel.ui.paywall

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrialExpiredActivityTest {
    // Started as its callers start it (MainActivity, the boards and pages limits): a plain intent.
    private fun open(): TrialExpiredActivity {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), TrialExpiredActivity::class.java)
        return Robolectric.buildActivity(TrialExpiredActivity::class.java, intent).setup().get()
    }

    @Test
    fun closeReturnsCanceled() {
        val activity = open()
        activity.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun upgradeOpensThePaywallWithTheLimitTriggerAndReturnsItsResult() {
        val activity = open()
        activity.findViewById<View>(R.id.btnUpgrade).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaywallActivity::class.java.name, started.intent.component?.className)
        // This is the trigger this screen passes to the paywall in the store_condition extra.
        assertEquals("Limit", started.intent.getStringExtra("store_condition"))
        // The screen stays open while the paywall is up and finishes only once a result arrives.
        assertFalse(activity.isFinishing)

        // Whatever code the paywall closes with comes back; only RESULT_OK would mark premium.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_FIRST_USER, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
        // RESULT_FIRST_USER is not RESULT_OK, so the premium flag stays off even though the code
        // is passed on.
        assertFalse(PaywallSettings.getInstance().active)
    }
}
