/*
 * Passes each long press to onItemLongClick on the owning adapter without consuming it.
 */
package app.boarddetail.actions

import android.view.View

class LongClickRelay(val owner: ProductAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        owner.onItemLongClick.invoke()
        return false
    }
}
