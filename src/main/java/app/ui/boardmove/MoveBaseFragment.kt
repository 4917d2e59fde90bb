package app.ui.boardmove

/** The move sheet (MoveDialogFragment) under the name its pages cast their parent to. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias MoveBaseFragment<A, B> = MoveDialogFragment
