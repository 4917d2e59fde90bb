/*
 * Turns an already inflated onboarding view into its generated binding; it serves as the
 * viewBinding factory.
 */
package app.onboarding

import android.view.View
import app.binding.FragmentOnboardingBinding

internal object OnboardingBinder : (View) -> FragmentOnboardingBinding {

    override fun invoke(view: View): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.bind(view)
    }
}
