package app.boarddetail.actions

import app.arch.flow.applySlideInUp
import androidx.fragment.app.FragmentTransaction as x0_2

/**
 * Applies the slide-in-up animation to the given item.
 */
object DismissResultCallback : (x0_2) -> Unit {
    override fun invoke(fragment: x0_2) {
        // Runs only the slide-in-up animation on the item given to this callback.
        fragment.applySlideInUp()
    }
}
