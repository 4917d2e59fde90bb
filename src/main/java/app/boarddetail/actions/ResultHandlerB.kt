/*
 * Applies the slide-in-right animation to a fragment transaction; ItemClickHandler passes it in
 * when opening detail screens.
 */
package app.boarddetail.actions

import app.arch.flow.applySlideInRight
import androidx.fragment.app.FragmentTransaction as BottomSheetHandle
import functions.ArityFunction

object ResultHandlerB : ArityFunction(1), Function1<BottomSheetHandle, Unit> {
    override fun invoke(h: BottomSheetHandle) {
        h.applySlideInRight()
    }
}
