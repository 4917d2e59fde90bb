/*
 * Click handler that opens the Play Store subscription management page with a view intent, passing
 * the activity's selectedPlan as the sku parameter and the app's package name.
 */
package subscription

import android.content.Intent
import android.net.Uri
import android.view.View

import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity

class ManageSubscriptionOpenStoreListener(val activity: ManageSubscriptionActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/account/subscriptions?sku=" + activity.selectedPlan + "&package=com.jalnerex.android.obrerel",
            )
        )
        activity.startActivity(intent)
    }
}
