/*
 * Triggers the adapter's onItemLongClick on a long press and leaves the event unconsumed by
 * returning false.
 */
package app.boarddetail.actions

import android.view.View

class LongClickTrigger(val owner: ProductAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        owner.onItemLongClick.invoke()
        return false
    }
}
