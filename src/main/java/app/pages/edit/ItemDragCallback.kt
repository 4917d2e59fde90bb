/*
 * Lets list rows be reordered by dragging up or down and reports each move to the adapter's
 * onMoveItem. Swiping is disabled. Drags start from startDrag calls, such as the one in the
 * drag-handle listener, rather than from a long press.
 */
package app.pages.edit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemDragCallback(
    private val owner: PageElementAdapter
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Both positions are read before the move, so onMoveItem gets the old and new index. For
        // example, dragging row 2 over row 0 passes (2, 0).
        val sourcePos = source.bindingAdapterPosition
        val targetPos = target.bindingAdapterPosition
        owner.run {
            onMoveItem(sourcePos, targetPos)
        }
        // Returning true tells ItemTouchHelper the move was applied.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // no swipe directions are enabled
    }
}
