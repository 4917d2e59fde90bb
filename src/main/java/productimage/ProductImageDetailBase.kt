/*
 * Fragment base for the image detail screen on fragment_product_image_detail. Every member is a
 * one-line forward to an inherited HiltProductDetailFragment method, renamed to what the screen
 * calls. It holds no state; subclasses only add their view model.
 */
package productimage

import androidx.appcompat.widget.AppCompatTextView
import app.productdetail.HiltProductDetailFragment
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import ui.callbacks.ActivityHost
import ui.callbacks.BaseViewModel

/** Base of ProductImageDetailFragment (layout fragment_product_image_detail): its menu and edit. */
abstract class ProductImageDetailBase : HiltProductDetailFragment(R.layout.fragment_product_image_detail) {
    /**
     * Supplied by the subclass; nothing in this base reads it.
     */
    abstract val baseViewModel: BaseViewModel

    /** The action menu: move, share, edit, delete, in the order the base's menu takes them. */
    fun showMoreMenu(
        productDetail: ProductDetailViewModel,
        actionOne: () -> Unit,
        actionTwo: () -> Unit,
        actionThree: () -> Unit,
        actionFour: () -> Unit,
    ) = showActionMenu(productDetail, actionOne, actionTwo, actionThree, actionFour)

    /** The move notice on the given text view. */
    fun AppCompatTextView.showText(boardName: String) = showMoveNotification(this, boardName)

    /**
     * Opens the given screen through the inherited showFragment, for example the create screen
     * used to edit the image.
     */
    fun openCreateImage(fragment: ActivityHost) = showFragment(fragment)

    /** The share button's call: the product's share link. */
    fun moveProductToBoard(boardId: String?, productId: String?) = shareProduct(boardId, productId)
}
