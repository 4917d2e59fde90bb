package app.arch.flow

import app.fragment.BottomSheetHandle

/**
 * Handler for a BottomSheetHandle that does nothing.
 */
object UnitResultLambda : ((BottomSheetHandle) -> Unit) {
    override fun invoke(handle: BottomSheetHandle) {}
}
