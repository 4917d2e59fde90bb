/*
 * Applies the slide-in-from-right animation to whatever fragment transaction it is invoked with.
 */
package app.board.move

import app.arch.flow.applySlideInRight
import androidx.fragment.app.FragmentTransaction

object AnimationResetHandler : (FragmentTransaction) -> Unit {
    override fun invoke(anim: FragmentTransaction) = applySlideInRight(anim)
}
