/*
 * Shows the purchase state on the subscription screen. A null purchase shows the no-subscription
 * layout. Otherwise it shows the subscribed layout, takes the product ID from the purchase's
 * original JSON, keeps it as the activity's selectedPlan and displays it with the purchase date.
 */
package subscription

import android.view.View

import com.android.billingclient.api.Purchase
import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity
import com.google.gson.Gson

import app.models.PaywallProduct

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PurchaseStateUpdateCoroutine(
    val purchase: Purchase?,
    val activity: ManageSubscriptionActivity
) {

    fun update() {
        if (purchase == null) {
            // INVISIBLE rather than GONE keeps the hidden layout's space, so the layout does not
            // shift when the state changes.
            activity.binding.layoutSubscribed.visibility = View.INVISIBLE
            activity.binding.layoutNoSubscription.visibility = View.VISIBLE
        } else {
            activity.binding.layoutSubscribed.visibility = View.VISIBLE
            activity.binding.layoutNoSubscription.visibility = View.INVISIBLE
            // Gson fills PaywallProduct fields by JSON key, so the productId key in the billing
            // JSON becomes entity.productId.
            val entity = Gson().fromJson(purchase.originalJson, PaywallProduct::class.java)
            // The store-page click handler reads this value as the sku.
            activity.selectedPlan = entity.productId
            activity.binding.tvProductId.text = entity.productId
            val purchaseDateText = activity.binding.tvPurchaseDate
            val purchaseTime = purchase.purchaseTime
            var formattedDate = ""
            try {
                // purchaseTime is in epoch milliseconds. The pattern gives an abbreviated month, a
                // two-digit day and a four-digit year in the device's default locale.
                formattedDate = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(purchaseTime)).toString()
            } catch (e: Exception) {
                // The date stays empty when it cannot be formatted
            }
            purchaseDateText.text = formattedDate
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = purchase.purchaseTime
        }
    }
}
