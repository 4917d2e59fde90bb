/*
 * Click handler that closes the trial-expired screen, returning RESULT_CANCELED to the screen that
 * launched it.
 */
package app.paywall

import android.app.Activity
import android.view.View
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity

internal class TrialExpiredCloseListener(private val activity: TrialExpiredActivity) :
    (View) -> Unit {

    override fun invoke(it: View) = with(activity) {
        // The result is set before `finish()` so the caller receives it.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
