/*
 * Matches board items whose ordinal equals ActionMenuItem.FOLDER's ordinal, the test that
 * PredicateAdapter wraps.
 */
package app.boarddetail.actions

import app.actionmenu.ActionMenuItem
import app.models.BoardItem

object FolderFilter : (BoardItem) -> Boolean {
    override fun invoke(boardItem: BoardItem): Boolean {
        return boardItem.ordinal == ActionMenuItem.FOLDER.ordinal
    }
}
