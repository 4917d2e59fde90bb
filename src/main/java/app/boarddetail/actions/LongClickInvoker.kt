/*
 * Calls the adapter's onItemLongClick on a long press and returns false, so the event stays
 * unconsumed.
 */
package app.boarddetail.actions

import android.view.View

class LongClickInvoker(val owner: ProductAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        owner.onItemLongClick.invoke()
        return false
    }
}
