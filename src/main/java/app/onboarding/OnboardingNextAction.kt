/*
 * Runs when onboarding ends and picks the next screen in a fixed order: a missing access token
 * wins, then a disabled keyboard, and only with both in place is the first-run flag cleared and
 * the main screen opened.
 */
package app.onboarding

import androidx.core.content.edit
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.openActivity
import app.arch.flow.startActivity
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The step after the last onboarding slide: sign-in first when there is no token, then the
 * keyboard's full-access set-up while the keyboard is off, else the main screen.
 */
class OnboardingNextAction(private val activity: OnboardingActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = activity.viewModel.localRepository
        // An empty token opens sign-in with open_from_onboarding set; this activity is not
        // finished here, so it stays underneath.
        if (preferences.accessToken.isEmpty()) {
            activity.openActivity(AuthActivity::class.java) { putBoolean("open_from_onboarding", true) }
        } else if (!activity.isOwnImeEnabled()) {
            activity.startActivity(AllowFullAccessActivity::class.java)
            activity.finish()
        } else {
            // commit = true writes the flag before the main screen starts; finishAffinity then
            // closes this activity and those below it in the task.
            preferences.sharedPreferences.edit(commit = true) { putBoolean("KEY_FIRST_TIME_OPEN_APP", false) }
            activity.startActivity(MainActivity::class.java)
            activity.finishAffinity()
        }
    }
}
