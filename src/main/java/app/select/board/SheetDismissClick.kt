package app.select.board

/** Closes the bottom sheet that hosts the board list. */
class SheetDismissClick(val element: SelectBoardFragment) :
    kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
  override fun invoke(view: android.view.View) {
    // Does nothing unless the fragment sits directly inside a CreatePageFromBoardDialog; any other
    // parent leaves the click unhandled.
    val createPageFromBoard: CreatePageFromBoardDialog? =
        element.parentFragment as? CreatePageFromBoardDialog
    if (createPageFromBoard != null) {
      createPageFromBoard.dismiss()
    }
  }
}
