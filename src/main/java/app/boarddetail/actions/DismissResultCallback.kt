package app.boarddetail.actions

import app.arch.flow.applySlideInUp
import androidx.fragment.app.FragmentTransaction

/**
 * Applies the slide-in-up animation to the given item.
 */
object DismissResultCallback : (FragmentTransaction) -> Unit {
    override fun invoke(fragment: FragmentTransaction) {
        // Runs only the slide-in-up animation on the item given to this callback.
        fragment.applySlideInUp()
    }
}
