/*
 * Toggles between selecting and clearing every product on the board, and updates the select-all
 * label, the list and the board actions to match.
 */
package app.boarddetail.actions

import android.view.View
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import functions.ArityFunction

class SelectAllClick(val fragment: BoardDetailFragment) : ArityFunction(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        fragment.allSelected = !fragment.allSelected
        val label = if (fragment.allSelected) R.string.deselect_all else R.string.select_all
        fragment.binding.tvSelectAll.text = fragment.getString(label)
        val products = fragment.products
        products.forEach { it.isSelected = fragment.allSelected }
        fragment.binding.tvDelete.text = fragment.getString(R.string.delete_items, products.size.toString())
        // Every row may have changed, so the whole list is rebound rather than single items.
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
        fragment.updateBoardActionVisibility()
    }
}
