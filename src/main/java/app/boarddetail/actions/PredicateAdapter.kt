/*
 * Adapts FolderFilter to java.util.function.Predicate so APIs that take a Predicate can use it;
 * test only delegates.
 */
package app.boarddetail.actions

import app.models.BoardItem

class PredicateAdapter(function: FolderFilter) : java.util.function.Predicate<BoardItem> {
    private val function: (BoardItem) -> Boolean = function

    override fun test(t: BoardItem): Boolean {
        return function.invoke(t)
    }
}
