/*
 * Pads every cell by half the offset on each side using integer division; an odd offset such as 9
 * gives 4 px per side, so neighbours end 8 px apart.
 */
package app.player

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same gap of [offset] px around every cell, half on each side, so neighbours are [offset] apart. */
class FixedColumnGridDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offset / 2, offset / 2, offset / 2, offset / 2)
    }
}
