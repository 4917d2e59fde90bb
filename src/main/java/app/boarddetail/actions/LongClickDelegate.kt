/*
 * Forwards a long press to the adapter's onItemLongClick and returns false, leaving the event
 * unconsumed.
 */
package app.boarddetail.actions

import android.view.View

class LongClickDelegate(val owner: ProductAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        owner.onItemLongClick.invoke()
        return false
    }
}
