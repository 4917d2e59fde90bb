/*
 * Click handler that opens the Google Play redeem page with an ACTION_VIEW intent. When no
 * activity can handle the intent, the ActivityNotFoundException is caught and the click does
 * nothing.
 */
package app.paywall

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment

class RedeemClickHandler(private val fragment: PaywallFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        try {
            fragment.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/redeem")
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.message
        }
    }
}
