/*
 * Observer that hides the fragment's grIntro view when it receives true; false leaves the view as
 * it is.
 */
package app.board

import app.arch.flow.ViewUtils

class IntroVisibilityObserver(private val fragment: BoardFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            ViewUtils.hide(fragment.binding.grIntro)
        }
    }
}
