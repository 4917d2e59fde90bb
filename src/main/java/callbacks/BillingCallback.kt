/*
 * Finishes the splash once the purchase answer arrives: sets premium when purchased, then on the
 * UI thread opens the next screen, releases the splash hold and closes the splash.
 */
package callbacks

import app.arch.flow.startActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import com.jalnerex.android.obrerel.ui.splash.SplashActivity

/**
 * The launch routing, run with the store's answer to the purchase query: premium is on when the
 * store holds a purchase; then the first run goes to onboarding and a later one to the main screen.
 */
class BillingCallback(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(purchased: Boolean) {
        // A false answer leaves an already set premium flag on.
        if (purchased) {
            PaywallSettings.getInstance().active = true
        }
        activity.runOnUiThread {
            val firstRun = activity.viewModel.localRepository.sharedPreferences
                .getBoolean("KEY_FIRST_TIME_OPEN_APP", true)
            activity.startActivity(if (firstRun) OnboardingActivity::class.java else MainActivity::class.java)
            SplashKeepCondition.routing = false
            activity.finish()
        }
    }
}
