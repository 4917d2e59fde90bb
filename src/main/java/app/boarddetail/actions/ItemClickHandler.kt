/*
 * Handles a tap on the product at a list position. In selection mode it toggles that product's
 * selection and refreshes the delete and select-all labels; otherwise it opens a detail screen
 * chosen by the product's type. The receiver must be a BoardDetailFragment, and pos must be a
 * valid index into its products.
 */
package app.boarddetail.actions

import android.os.Bundle
import android.view.View
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import app.arch.flow.replaceFragment
import app.youtube.ProductYoutubeDetailFragment
import app.board.productpdf.ProductPdfDetailFragment
import productlink.ProductLinkDetailFragment
import productimage.ProductImageDetailFragment
import app.product.video.ProductVideoDetailFragment
import app.product.text.ProductTextDetailFragment
import ui.product.ProductRecordDetailFragment
import functions.FunctionReferenceBase

class ItemClickHandler(receiver: Any?) : FunctionReferenceBase(1, receiver, BoardDetailFragment::class.java, "eventItemClicked", "eventItemClicked(I)V"), Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        val fragment = receiver as BoardDetailFragment
        // The "select all" label is only visible while selection mode is active
        val selectionMode = fragment.binding.tvSelectAll.visibility == View.VISIBLE
        val products = fragment.products
        if (selectionMode) {
            // A null flag counts as unselected, so null or false becomes true and true becomes
            // false.
            products[pos].isSelected = products[pos].isSelected != true
            val selected = products.filter { it.isSelected == true }
            // For example, 0 selected shows the plain delete label, 1 uses delete_item with "1",
            // and 3 uses delete_items with "3".
            fragment.binding.tvDelete.text = if (selected.isNotEmpty()) fragment.getString(if (selected.size != 1) R.string.delete_items else R.string.delete_item, selected.size.toString()) else fragment.getString(R.string.delete)
            fragment.binding.recyclerView.adapter?.notifyItemChanged(pos, false)
            // All are selected when the selected count equals the list size, e.g. 4 of 4, and the
            // select-all label then offers deselect all.
            fragment.allSelected = products.filter { it.isSelected == true }.size == products.size
            fragment.binding.tvSelectAll.text = fragment.getString(if (fragment.allSelected) R.string.deselect_all else R.string.select_all)
            fragment.updateBoardActionVisibility()
        } else {
            val type = products[pos].type
            val parent = fragment.board
            val prod = products[pos]
            // Unlisted types, null included, fall back to the text detail screen, and non-folder
            // screens get the board and product under "board" and "product".
            val target = when (type) {
                "FOLDER" -> BoardDetailFragment.newInstance(prod.folderBoardId, true, 2)
                "LINK" -> ProductLinkDetailFragment().apply { arguments = Bundle().apply { putParcelable("board", parent); putParcelable("product", prod) } }
                "IMAGE" -> ProductImageDetailFragment().apply { arguments = Bundle().apply { putParcelable("board", parent); putParcelable("product", prod) } }
                "VIDEO" -> ProductVideoDetailFragment().apply { arguments = Bundle().apply { putParcelable("board", parent); putParcelable("product", prod) } }
                "YOUTUBE" -> ProductYoutubeDetailFragment().apply { arguments = Bundle().apply { putParcelable("board", parent); putParcelable("product", prod) } }
                "PDF" -> ProductPdfDetailFragment().apply { arguments = Bundle().apply { putParcelable("board", parent); putParcelable("product", prod) } }
                "RECORDING" -> ProductRecordDetailFragment().apply { arguments = Bundle().apply { putParcelable("board", parent); putParcelable("product", prod) } }
                else -> ProductTextDetailFragment().apply { arguments = Bundle().apply { putParcelable("board", parent); putParcelable("product", prod) } }
            }
            val act = fragment.activity
            // If the host activity is not a BoardActivity, the built fragment is dropped and
            // nothing opens; otherwise it replaces frContainer, with ResultHandlerB applying a
            // slide-in-right animation.
            if (act is BoardActivity) {
                act.replaceFragment(R.id.frContainer, target, true, ResultHandlerB)
            }
        }
    }
}
