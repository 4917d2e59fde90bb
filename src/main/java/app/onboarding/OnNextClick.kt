/*
 * Handles the onboarding Next button. On the last page, it passes the stored KEY_SHOW_RATING flag
 * (default true) and an OnboardingLaunchLambda to showRatingPromptIfNeeded. On other pages, a
 * coroutine on the activity's lifecycle scope first checks whether page index 2 is being left on
 * first launch; if so, it shows the enjoy dialog once and stops. Otherwise the coroutine advances
 * one page, or routes the user onward once no pages are left.
 */
package app.onboarding

import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.openActivity
import app.arch.flow.startActivity
import app.rating.EnjoyDialogFragment
import com.jalnerex.android.obrerel.ui.auth.AuthActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity
import kotlinx.coroutines.launch

class OnNextClick(private val activity: OnboardingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.binding.viewPager.currentItem == activity.pages.count() - 1) {
            activity.viewModel.localRepository.sharedPreferences.let {
                activity.showRatingPromptIfNeeded(
                    it.getBoolean(
                        "KEY_SHOW_RATING", true
                    ), OnboardingLaunchLambda(activity)
                )
            }
        } else {
            activity.lifecycleScope.launch {
                val current = activity.binding.viewPager.currentItem
                // The rating dialog is shown once, when leaving the third page
                if (activity.binding.viewPager.currentItem == 2 && activity.isFirstLaunch) {
                    // The flag is cleared before the dialog is shown, so a later click on page 2
                    // advances the pager instead of reopening the dialog.
                    activity.isFirstLaunch = false
                    EnjoyDialogFragment.show(
                        activity.supportFragmentManager,
                        activity,
                        OnboardingResultLambda(activity)
                    )

                    // The pager stays on page 2 here, because this click does not advance it.
                    return@launch
                }
                if (current < activity.pages.count() - 1) {
                    // This scrolls smoothly. With four pages, for example, current 1 moves to page
                    // 2.
                    activity.binding.viewPager.setCurrentItem(current + 1, true)
                } else {
                    // The checks run in a fixed order: sign-in comes first, then enabling the
                    // keyboard, and onboarding is marked done only when both are satisfied.
                    if (activity.viewModel.localRepository.accessToken.isEmpty()) {
                        activity.openActivity(AuthActivity::class.java) {
                            putBoolean(
                                "open_from_onboarding", true
                            )
                        }
                    } else if (!activity.isOwnImeEnabled()) {
                        // finish closes only this activity. The full-access screen takes over from
                        // here, and the first-launch flag stays unset.
                        activity.startActivity(AllowFullAccessActivity::class.java)
                        activity.finish()
                    } else {
                        activity.viewModel.localRepository.sharedPreferences.let {
                            // This is a synchronous write, so the flag is stored before the main
                            // screen starts.
                            it.edit(commit = true) {
                                putBoolean("KEY_FIRST_TIME_OPEN_APP", false)
                            }
                        }
                        activity.startActivity(MainActivity::class.java)
                        activity.finishAffinity()
                    }
                }
            }
        }
    }
}
