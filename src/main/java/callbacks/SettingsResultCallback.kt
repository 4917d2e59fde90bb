/*
 * Resumes the splash routing when the settings screen returns, ignoring its result and passing the
 * stored premium flag.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import com.jalnerex.android.obrerel.ui.splash.SplashActivity

/** Back from the settings the splash opened: the launch routing goes on. */
class SettingsResultCallback(private val activity: SplashActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A new BillingCallback is made for each return; it keeps no state between calls.
        BillingCallback(activity).invoke(PaywallSettings.getInstance().active)
    }
}
