/*
 * Touch listener for a row's drag handle that starts dragging that row through the adapter's touch
 * helper.
 */
package app.pages.edit

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DragHandleTouchListener(
    private val owner: PageElementAdapter,
    private val viewHolder: RecyclerView.ViewHolder
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        owner.run {
            view.performClick()
            // Both pressing and releasing start the drag. Returning false leaves the event
            // unconsumed, so other handlers still receive it.
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                touchHelper.startDrag(viewHolder)
            }
            return false
        }
    }
}
