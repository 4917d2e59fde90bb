/*
 * Handles a tap on a board list row. It toggles the tapped item's selection and keeps the
 * fragment's pendingItems list in step with it. It then refreshes the selected count and the row,
 * and either asks to clear the selection for folders or queues a PageElement built from the item.
 * It shares state with the fragment through items, selectedBoard, pendingItems and binding, and
 * selectedBoard is overwritten on every tap.
 */
package app.select.board

import app.models.ConfirmData
import app.confirm.ConfirmDialogFragment
import app.models.ButtonElement
import app.models.PageElement
import app.models.Product
import com.jalnerex.android.obrerel.R

class EventItemClickHandler(private val fragment: SelectBoardItemFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val allProducts = fragment.items

        // getOrNull yields null for an out-of-range position, and selectedBoard becomes null.
        // Every later step then sees no board and only refreshes the count and the row.
        val board = allProducts.getOrNull(position)

        fragment.selectedBoard = board
        fragment.selectedBoard?.let {
            // Folders are never toggled. A null isSelected becomes true on the first tap, since
            // null != true.
            if (it.type != "FOLDER")
                it.isSelected = it.isSelected != true
        }

        // Only a flag that is exactly false counts as a deselection, so a null flag skips the
        // removal.
        val isDeselection = fragment.selectedBoard?.isSelected == false
        val pendingItems = fragment.pendingItems

        if (isDeselection) {
            // Drop the most recently added element that belongs to the deselected item
            val found = pendingItems.lastOrNull { item ->
                item.productId == fragment.selectedBoard?.id
            }

            found?.let {
                pendingItems.remove(found)
            }
        }

        // The count covers every entry in items after the toggle, so three flagged items show 3.
        val countSelected = allProducts.filter { item -> item.isSelected == true }.size

        fragment.binding.selectedCountText.text = fragment.getString(R.string.page_create_insert_board_selected_count, countSelected)
        
        fragment.binding.boardList.adapter?.notifyItemChanged(position)

        
        // Folders stop here. If any item is selected, the user must confirm and BoardLoadLambda is
        // passed as the action. If none is selected, the selection is cleared at once.
        if (fragment.selectedBoard?.type == "FOLDER") {            
            val selectedItems = allProducts.filter { item -> item.isSelected == true }
            
            if (selectedItems.isNotEmpty()) {
                ConfirmDialogFragment.show(
                    parentFragmentManager = fragment.childFragmentManager,
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    data = ConfirmData(
                    title = fragment.getString(R.string.page_create_title_clear_selection),
                    desc = fragment.getString(R.string.page_create_desc_clear_selection),
                    okText = R.string.page_create_clear_selection,
                    cancelText = R.string.cancel,
                ), action = BoardLoadLambda(fragment))
            } else {
                fragment.clearSelection()
            }

            return
        }
        
        // Only a newly selected item queues an element. Each known type maps to one PageElement,
        // and any other type, including null, adds nothing.
        val isSelected = fragment.selectedBoard?.isSelected == true
        if (isSelected) {
            when (fragment.selectedBoard?.type) {
                "IMAGE" -> {
                    val item = PageElement(type = "IMAGE", linkUrl = fragment.selectedBoard?.link, productId = fragment.selectedBoard?.id)
                    pendingItems.add(item)
                }
                "VIDEO" -> {
                    val item = PageElement(type = "VIDEO", linkUrl = fragment.selectedBoard?.link, productId = fragment.selectedBoard?.id)
                    pendingItems.add(item)
                }
                "LINK" -> {
                    // A LINK board becomes a BUTTON element. Its title fills both text fields, and
                    // its link is used both as linkUrl and as targetProductId.
                    val item = PageElement(
                        type = "BUTTON", linkUrl = fragment.selectedBoard?.link, productId = fragment.selectedBoard?.id, button = ButtonElement(
                            text = fragment.selectedBoard?.title,
                            buttonText = fragment.selectedBoard?.title,
                            targetType = "LINK",
                            targetProductId = fragment.selectedBoard?.link,
                        )
                    )
                    pendingItems.add(item)
                }
                "PDF" -> {
                    val item = PageElement(type = "PDF", title = fragment.selectedBoard?.title, linkUrl = fragment.selectedBoard?.link, productId = fragment.selectedBoard?.id)
                    pendingItems.add(item)
                }
                "YOUTUBE" -> {
                    val item = PageElement(type = "YOUTUBE", linkUrl = fragment.selectedBoard?.link, productId = fragment.selectedBoard?.id)
                    pendingItems.add(item)
                }
                "TEXT" -> {
                    val item = PageElement(type = "TEXT", text = fragment.selectedBoard?.content, productId = fragment.selectedBoard?.id)
                    pendingItems.add(item)
                }
            }
        }
    }
}
