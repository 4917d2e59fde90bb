/*
 * Click handler that leaves the subscription screen: it lets the activity's back dispatcher handle
 * back, then plays the slide-out-to-right transition.
 */
package subscription

import android.view.View

import app.arch.flow.slideOutToRight

import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity

class ManageSubscriptionBackClickListener(val activity: ManageSubscriptionActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
        activity.slideOutToRight()
    }
}
