/*
 * Holds a product detail screen's repository and a fixed action menu built at construction.
 */
package com.jalnerex.android.obrerel.ui.board.product

import app.actionmenu.ActionMenuItem
import app.actionmenu.toMenu
import app.data.flows.NetworkRepository
import app.models.BoardItem
import ui.callbacks.BaseViewModel

class ProductDetailViewModel(val networkRepository: NetworkRepository) : BaseViewModel() {
    val actions: ArrayList<BoardItem> = arrayListOf()

    /**
     * The list keeps this insertion order: edit, move, share, then delete.
     */
    init {
        actions.add(ActionMenuItem.PRODUCT_EDIT.toMenu())
        actions.add(ActionMenuItem.PRODUCT_MOVE.toMenu())
        actions.add(ActionMenuItem.PRODUCT_SHARE.toMenu())
        actions.add(ActionMenuItem.PRODUCT_DELETE.toMenu())
    }
}
