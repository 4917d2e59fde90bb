/*
 * Shows one onboarding page and picks its animation from the "POSITION_ONBOARDING" argument. The
 * binding is created through viewBinding with OnboardingBinder.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import com.jalnerex.android.obrerel.R
import ui.callbacks.BaseViewModel
import app.auth.viewBinding

class OnboardingFragment : OnboardingFragmentBase() {

    private val binding by viewBinding(OnboardingBinder)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            animationView.setAnimation(
                when (arguments?.getInt("POSITION_ONBOARDING")) {
                    0 -> R.raw.onboarding_1
                    1 -> R.raw.onboarding_2
                    2 -> R.raw.onboarding_3
                    else -> R.raw.onboarding_1
                }
            )
        }
    }

    /**
     * No screen config is supplied for this page.
     */
    override fun getScreenConfig(): BaseViewModel? {
        return null
    }

    companion object OnboardingCompanion {

    }
}
