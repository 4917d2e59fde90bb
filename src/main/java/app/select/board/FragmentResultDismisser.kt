package app.select.board

import app.arch.flow.applySlideInRight
import androidx.fragment.app.FragmentTransaction as BottomSheetHandle

/** Applies the slide-in setup to the given handle. */
object FragmentResultDismisser : (BottomSheetHandle) -> Unit {
    /**
     * Despite the name, this only applies the slide-in-right setup to the sheet.
     */
    override fun invoke(sheet: BottomSheetHandle) {
        sheet.applySlideInRight()
    }
}
