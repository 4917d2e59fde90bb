/*
 * Adds the slide-in-up animation to the given fragment transaction through applySlideInUp, with no
 * other effect.
 */
package app.boarddetail.actions

import app.arch.flow.applySlideInUp
import androidx.fragment.app.FragmentTransaction as BottomSheetHandle
import functions.ArityFunction

object ResultHandlerD : ArityFunction(1), Function1<BottomSheetHandle, Unit> {
    override fun invoke(h: BottomSheetHandle) {
        h.applySlideInUp()
    }
}
