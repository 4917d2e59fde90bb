/*
 * Splits the spacing between each cell's left and right sides by column, so every gap between
 * cells adds up to the full spacing.
 */
package app.player

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of [spacing] px around and between the cells of a grid of [spanCount] columns. */
class GridSpacingDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Example with 3 columns and 30 px: lefts 30, 20, 10 and rights 10, 20, 30, so each inner
        // gap is 10 + 20 or 20 + 10 = 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        // Only the first row gets top spacing; every row has bottom spacing, so rows end spacing
        // apart.
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
