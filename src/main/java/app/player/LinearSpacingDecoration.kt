/*
 * Adds spacing on the left of every item after the first; a view without an adapter position
 * (RecyclerView.NO_POSITION, -1) gets none, like the first item.
 */
package app.player

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing of a one-row list: [spacing] px between neighbouring items, none before the first. */
class LinearSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
    }
}
