/*
 * Logs analytics for a completed purchase after a one-second delay. It reports the time since the
 * app was first opened and the selected plan's parameter and event name, looked up in the paywall
 * config. It records two events: a fixed-name purchase event and the plan's own configured event.
 */
package app.paywall

import app.arch.flow.isoToClockTime
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.delay
import java.util.Calendar

internal class PurchaseAnalyticsJob(private val fragment: PaywallFragment) {

    suspend fun trackPurchase() {
        delay(1_000L)
        var iapId = ""
        var eventFirebase = ""
        val now = System.currentTimeMillis()

        val dateTime = Calendar.getInstance().apply {
            // The elapsed milliseconds since first open become an instant counted from the epoch,
            // so the date text passed on below encodes the duration rather than a real date.
            timeInMillis = now - fragment.viewModel.localRepository.firstOpenDate
        }
        val timeToPurchased: String = try {
            dateTime.time.toString().isoToClockTime()
        } catch (e: Exception) {
            // An unreadable date is reported as an empty duration
            ""
        }

        val paywallConfig = fragment.configStore?.getPaywallConfig()?.products

        // If the config is null or no product matches the selected plan, both values stay empty
        // strings.
        paywallConfig?.find {
            it.productId == fragment.selectedPlan?.productId
        }?.apply {
            iapId = this.parameter
            eventFirebase = this.eventFirebase
        }

        fragment.analyticsTracker?.apply {
            // The up-sale flag is sent as the text "true" or "false", depending on whether an
            // up-sale plan is set.
            val upsaleStatus = if (fragment.upsalePlan == null) "false" else "true"
            val storeCon = fragment.storeCondition

            analytics?.logEvent("fba_astra_in_app_purchase") {
                param("store_condition", storeCon)
                param("iap_id", iapId)
                param("is_up_sale", upsaleStatus)
                param("time_to_purchase", timeToPurchased)
            }
            analytics?.logEvent(eventFirebase) {
                param("store_condition", storeCon)
                param("iap_id", iapId)
            }
        }
    }
}
