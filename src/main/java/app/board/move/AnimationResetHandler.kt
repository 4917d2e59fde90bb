package app.board.move

import app.arch.flow.applySlideInRight
import androidx.fragment.app.FragmentTransaction as x0_2

/**
 * Stateless handler that applies the slide-in-right animation to the given value.
 */
object AnimationResetHandler : (x0_2) -> Unit {
    override fun invoke(anim: x0_2) = applySlideInRight(anim)
}
