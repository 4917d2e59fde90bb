package app.select.board

/** Goes back to the previous screen of the sheet. */
class BackClickHandler(val element: SelectBoardItemFragment) :
    (android.view.View) -> kotlin.Unit {
  override fun invoke(view: android.view.View) {
    // Pops the parent manager's back stack, returning to whatever screen the sheet showed before
    // this one.
    element.parentFragmentManager.popBackStack()
  }
}
