/*
 * Opens the subscription screen, whose state comes from StandInStore's purchase query. With no
 * purchase it shows the no-subscription layout, and its premium button starts the paywall for a
 * result. With a purchase it shows the plan's id and date, and its cancel button opens the store
 * page for that plan.
 */
package com.jalnerex.android.obrerel.ui.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.StandInStore
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Manage subscription as the account tab opens it: the state from the store stand-in's purchase query. */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionActivityTest {
    /**
     * Recorded purchases are cleared after each test so the next test starts unpaid.
     */
    @After
    fun forgetPurchases() = StandInStore.clear()

    private fun open(): ManageSubscriptionActivity {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), ManageSubscriptionActivity::class.java)
        val activity = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, intent).setup().get()
        // The query answers on a background thread, then the state is shown on the main thread.
        val until = System.currentTimeMillis() + 5000
        // Until the state is shown, both layouts share one visibility. The loop polls until they
        // differ, for at most five seconds, then returns either way.
        while (activity.binding.layoutSubscribed.visibility == activity.binding.layoutNoSubscription.visibility &&
            System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun unpaidShowsNoSubscriptionAndPremiumOpensThePaywall() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.layoutNoSubscription.visibility)
        assertEquals(View.INVISIBLE, activity.binding.layoutSubscribed.visibility)

        activity.findViewById<View>(R.id.btnPremium).performClick()
        // The paywall is started for a result.
        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPurchaseShowsItsPlanAndOpensTheStorePage() {
        // The purchase is recorded before the screen opens, since the query runs when the screen
        // starts.
        StandInStore.recordPurchase("premium_monthly")
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.layoutSubscribed.visibility)
        assertEquals("premium_monthly", activity.binding.tvProductId.text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tvPurchaseDate).text.isNotEmpty())

        activity.findViewById<View>(R.id.btnCancel).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Cancel opens a view intent for the store page, and its data names the plan's sku.
        assertTrue(store.dataString!!.contains("sku=premium_monthly"))
    }
}
