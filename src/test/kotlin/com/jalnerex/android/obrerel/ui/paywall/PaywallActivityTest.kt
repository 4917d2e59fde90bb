/*
 * Drives the paywall the way the app reaches it: the trial-expired screen is built and its upgrade
 * button clicked, and the intent it handed to startActivityForResult is used to build
 * PaywallActivity, so the paywall sees the extras the caller set. Plans and purchase answers come
 * from the billing client classes backed by StandInStore. Its recorded purchases and the
 * PaywallSettings premium flag live in singletons that the @After step resets. Each click that
 * posts work is followed by idling the main looper, so the assertions read the settled screen.
 */
package com.jalnerex.android.obrerel.ui.paywall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.paywall.BillingManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInStore
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The paywall as the app opens it: a screen's PaywallLifecycleObserver (here the trial-expired
 * screen's upgrade) starts PaywallActivity, whose plans come from the billing stand-in's catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {

    /**
     * Both the recorded purchases and the premium flag outlive the test instance. Without this
     * reset, aRecordedPurchaseReturnsOkAndSetsPremium would leave premium on, and the tests that
     * assert it off could fail depending on run order.
     */
    @After
    fun forgetPurchases() {
        StandInStore.clear()
        PaywallSettings.getInstance().active = false
    }

    private fun trialExpired(): TrialExpiredActivity {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), TrialExpiredActivity::class.java)
        return Robolectric.buildActivity(TrialExpiredActivity::class.java, intent).setup().get()
    }

    /** Upgrade on the trial-expired screen, then the paywall started with the intent it gave. */
    private fun openPaywall(caller: TrialExpiredActivity): Pair<Intent, PaywallActivity> {
        caller.findViewById<View>(R.id.btnUpgrade).performClick()
        // This is the intent the upgrade click passed to startActivityForResult; if the click
        // started nothing, the shadow gives null and the test fails here.
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        // Runs whatever the paywall posted to the main thread while setting up, so its plan list
        // is filled before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return intent to paywall
    }

    private fun PaywallActivity.fragment() =
        supportFragmentManager.findFragmentById(R.id.frContainer) as PaywallFragment

    private fun PaywallActivity.continueClick() {
        findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun plansShowWithTheDefaultSelectedAndATapChoosesAnother() {
        val (_, paywall) = openPaywall(trialExpired())
        val fragment = paywall.fragment()

        // In the config's order, the one-time product too; the config's positionDefaultSelected is 1.
        assertEquals(listOf("premium_monthly", "premium_yearly", "premium_lifetime"), fragment.cards.map { it.productId })
        assertEquals("premium_yearly", fragment.currentPlan?.productId)
        val list = paywall.findViewById<RecyclerView>(R.id.recyclerViewPaywall)
        assertEquals(3, list.adapter?.itemCount)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(row(1).findViewById<View>(R.id.bottomLayout).isSelected)
        // The monthly plan's row, tapped: it becomes the plan Continue buys, and shows as chosen.
        row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("premium_monthly", fragment.currentPlan?.productId)
        assertTrue(row(0).findViewById<View>(R.id.bottomLayout).isSelected)
        assertFalse(row(1).findViewById<View>(R.id.bottomLayout).isSelected)
        // The terms line links its two words.
        val term = fragment.binding.tvTerm.text
        // The span query covers only each word's first character, so a ClickableSpan there counts
        // as the word's link.
        assertTrue(term is android.text.Spanned && listOf("Terms", "Privacy").all { word ->
            term.getSpans(term.indexOf(word), term.indexOf(word) + 1, android.text.style.ClickableSpan::class.java).isNotEmpty() })
        assertTrue(paywall.findViewById<View>(R.id.btnContinue).isEnabled)
        val terms = paywall.resources.getStringArray(R.array.terms_desc)
        // One child view is expected for each entry of the terms_desc array.
        assertEquals(terms.size, fragment.binding.termsContainer.childCount)
    }

    @Test
    fun continueOnTheUnpaidAnswerLeavesPremiumOff() {
        val caller = trialExpired()
        val (_, paywall) = openPaywall(caller)
        // Nothing is recorded in StandInStore, so the billing flow answers USER_CANCELED with no
        // purchase.
        paywall.continueClick()

        assertFalse(paywall.isFinishing)
        assertFalse(PaywallSettings.getInstance().active)
        assertFalse(PurchaseState.getInstance().isPurchased)
    }

    @Test
    fun aRecordedPurchaseReturnsOkAndSetsPremium() {
        val caller = trialExpired()
        val (intent, paywall) = openPaywall(caller)
        // Recorded after the paywall opened but before Continue: launchBillingFlow looks the
        // purchase up at the moment it is called, so it answers OK with this purchase.
        StandInStore.recordPurchase("premium_yearly")
        paywall.continueClick()

        assertTrue(paywall.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        // The paywall's result goes back to the screen that opened it: PurchaseResultListener.
        shadowOf(caller).receiveResult(intent, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        // After the caller receives RESULT_OK, premium is on and the caller passes RESULT_OK on.
        assertTrue(PaywallSettings.getInstance().active)
        assertEquals(Activity.RESULT_OK, shadowOf(caller).resultCode)
    }

    /**
     * Runs one BillingManager query on a fresh connection and waits up to five seconds for its
     * callback; a trial-expired screen serves only as the activity startConnection takes. An
     * answer that never comes fails the assertion, while a null answer is returned as null, as
     * answer<Purchase?> needs.
     */
    private fun <T> answer(query: BillingManager.((T) -> Unit) -> Unit): T {
        val activity = trialExpired()
        val manager = BillingManager()
        manager.startConnection(activity)
        val latch = CountDownLatch(1)
        var result: T? = null
        manager.query { result = it; latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun purchaseQueriesAnswerWhetherTheStoreHoldsAPurchase() {
        assertFalse(answer<Boolean> { queryPurchasedProducts(it) })
        assertNull(answer<Purchase?> { queryPurchases(it) })

        // A subscription: the one-time query finds nothing, the subscription query finds it.
        StandInStore.recordPurchase("premium_monthly")
        // This is true although the one-time query finds nothing, so queryPurchasedProducts also
        // looks at subscriptions.
        assertTrue(answer<Boolean> { queryPurchasedProducts(it) })
        assertEquals(listOf("premium_monthly"), answer<Purchase?> { queryPurchases(it) }?.products)
    }
}
