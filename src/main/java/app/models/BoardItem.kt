package app.models

/** A row of an action menu; [ordinal] is the ordinal of the ActionMenuItem it stands for. */
data class BoardItem(val ordinal: Int)
