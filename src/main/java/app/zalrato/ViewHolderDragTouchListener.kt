package app.zalrato

import android.view.MotionEvent
import android.view.View

class ViewHolderDragTouchListener(
    private val adapter: ZalraToAdapter,
    private val holder: ZalraToAdapter.ZalraToViewHolder
) : View.OnTouchListener {
    /**
     * Starts a drag on touch down of the handle; returns false so other handlers still see
     * the event.
     */
    override fun onTouch(p0: View, p1: MotionEvent): Boolean {
        p0.performClick()
        if (p1.action == MotionEvent.ACTION_DOWN) adapter.touchHelper.startDrag(
            holder
        )
        return false
    }
}
