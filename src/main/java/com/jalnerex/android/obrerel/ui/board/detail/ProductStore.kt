/*
 * Publishes each deleted product's id through one LiveData, so a new deletion overwrites the last
 * id instead of queueing behind it.
 */
package com.jalnerex.android.obrerel.ui.board.detail

import androidx.lifecycle.MutableLiveData

/**
 * Changes to a board's items that other board screens of the same activity must see: a deleted
 * folder leaves its parent's list (BoardDetailFragment.removeProduct matches its folderBoardId).
 */
class ProductStore {
    val deletedProductId = MutableLiveData<String>()

    fun onProductDeleted(productId: String) {
        // setValue must run on the main thread.
        deletedProductId.value = productId
    }
}
