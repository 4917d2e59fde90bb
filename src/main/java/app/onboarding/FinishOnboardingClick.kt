/*
 * On click, marks onboarding as done, opens the main screen and closes every activity in this
 * task's affinity.
 */
package app.onboarding

import android.view.View
import androidx.core.content.edit
import app.arch.flow.startActivity
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessFragment

class FinishOnboardingClick(private val fragment: AllowFullAccessFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // commit = true writes the flag synchronously, before the main screen starts.
        fragment.fullAccessViewModel.localRepository.sharedPreferences.edit(commit = true) {
            putBoolean("KEY_FIRST_TIME_OPEN_APP", false)
        }
        fragment.requireActivity().startActivity(MainActivity::class.java)
        fragment.requireActivity().finishAffinity()
    }
}
