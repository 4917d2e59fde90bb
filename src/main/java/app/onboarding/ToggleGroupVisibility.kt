/*
 * When called with true, swaps the set-up group for the demo group and hides the display edit
 * view. Called with false, it changes nothing.
 */
package app.onboarding

import app.arch.flow.ViewUtils
import com.jalnerex.android.obrerel.ui.oboarding.SetUpKeyboardFragment

internal class ToggleGroupVisibility(private val fragment: SetUpKeyboardFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            ViewUtils.hide(fragment.binding.groupSetUp)
            ViewUtils.show(fragment.binding.groupDemo)
            ViewUtils.hide(fragment.binding.viewDisplayEdt)
        }
    }
}
