/*
 * Supplies a transaction callback that applies the slide-in-right animation.
 */
package app.boardcreate

import androidx.fragment.app.FragmentTransaction
import app.arch.flow.applySlideInRight

val ApplyAction: (FragmentTransaction) -> Unit = {
    it.applySlideInRight()
}
