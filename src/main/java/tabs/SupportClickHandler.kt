/*
 * A click handler that starts WebActivity from the main screen with support_type = 1 in its
 * extras; the clicked view is not used.
 */
package tabs

import android.view.View
import app.arch.flow.openActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.web.WebActivity

/** Opens the support page, as the paywall's support link does. */
class SupportClickHandler(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openActivity(WebActivity::class.java) {
            putInt("support_type", 1)
        }
    }
}
