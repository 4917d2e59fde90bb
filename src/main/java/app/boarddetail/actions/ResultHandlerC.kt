/*
 * Applies the slide-in-up animation to the fragment transaction it is given, and returns nothing
 * to the caller.
 */
package app.boarddetail.actions

import app.arch.flow.applySlideInUp
import androidx.fragment.app.FragmentTransaction as BottomSheetHandle
import functions.ArityFunction

object ResultHandlerC : ArityFunction(1), Function1<BottomSheetHandle, Unit> {
    override fun invoke(h: BottomSheetHandle) {
        h.applySlideInUp()
    }
}
