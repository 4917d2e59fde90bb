/*
 * Acts on the rating prompt's answer. Only a positive answer with a stored access token moves on:
 * it opens the full-access screen when the app's own keyboard is not enabled, and otherwise marks
 * onboarding done and opens the main screen. A negative answer, or an empty token, leaves the user
 * on onboarding.
 */
package app.onboarding

import androidx.core.content.edit
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.startActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity

class OnRatingResult(private val activity: OnboardingActivity) : (Boolean) -> Unit {
    override fun invoke(isPositiveAnswer: Boolean) {
        if (isPositiveAnswer) {
            if (activity.viewModel.localRepository.accessToken.isNotEmpty()) {
                if (!activity.isOwnImeEnabled()) {
                    activity.startActivity(AllowFullAccessActivity::class.java)
                    activity.finish()
                } else {
                    // This is a synchronous commit, so the flag is saved before finishAffinity
                    // closes the task's activities.
                    activity.viewModel.localRepository.sharedPreferences.edit(commit = true) {
                        putBoolean("KEY_FIRST_TIME_OPEN_APP", false)
                    }
                    activity.startActivity(MainActivity::class.java)
                    activity.finishAffinity()
                }
            }
        }
    }
}
