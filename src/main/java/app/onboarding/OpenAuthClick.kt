/*
 * On click, starts the auth screen without finishing onboarding and without the
 * "open_from_onboarding" extra.
 */
package app.onboarding

import android.view.View
import app.arch.flow.startActivity
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity

class OpenAuthClick(private val activity: OnboardingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(AuthActivity::class.java)
    }
}
