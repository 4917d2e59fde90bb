/*
 * Wraps the products-by-type fetch for a board and turns each emitted result into a plain list: a
 * success carries the response's data items, or an empty list when data or items is null, and
 * errors pass through unchanged.
 */
package com.jalnerex.android.obrerel.ui.board.edit.cover.image

import app.arch.flow.Result
import app.data.flows.NetworkRepository
import app.data.flows.ProductsByTypeFlow
import app.models.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ui.callbacks.BaseViewModel

class ImageViewModel(private val networkRepository: NetworkRepository) : BaseViewModel() {

    /** GET boards/{boardId}/products?type=: the board's items of that type. */
    fun getProductsByType(boardId: String, type: String): Flow<Result<List<Product>>> =
        ProductsByTypeFlow(networkRepository, boardId, type).fetch().map { result ->
            when (result) {
                is Result.Success -> Result.Success(result.value.data?.items.orEmpty())
                is Result.Error -> result
            }
        }
}
