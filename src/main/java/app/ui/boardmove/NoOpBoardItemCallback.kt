/*
 * Product callback that ignores its argument; the default listener for folder selection.
 */
package app.ui.boardmove

import app.models.Product

object NoOpBoardItemCallback : (Product) -> Unit {
    override fun invoke(it: Product) { }
}
