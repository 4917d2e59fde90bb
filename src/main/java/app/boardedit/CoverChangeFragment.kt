/*
 * A holder that cannot be instantiated. Its companion hands the board id to
 * ChangeCoverFragment.newInstance and returns that sheet.
 */
package app.boardedit

import app.board.cover.ChangeCoverFragment

/** The cover sheet (ChangeCoverFragment) under the name the board edit screen opens it by. */
class CoverChangeFragment private constructor() {
    companion object {
        fun newInstance(boardId: String?) = ChangeCoverFragment.newInstance(boardId)
    }
}
