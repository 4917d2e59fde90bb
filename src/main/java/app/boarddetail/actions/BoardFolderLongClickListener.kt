/*
 * Forwards a long-click on any view to the adapter's onItemLongClick.
 */
package app.boarddetail.actions

import android.view.View

/**
 * Gọi onItemLongClick khi long-click.
 */
class BoardFolderLongClickListener(
    private val fragment: ProductAdapter,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        fragment.onItemLongClick()
        // Reports the event as not consumed.
        return false
    }
}
