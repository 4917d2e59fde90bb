/*
 * Thin base for the link detail screen that forwards its menu and screen-opening calls to
 * showActionMenu and showFragment under the screen's own names; it keeps no state.
 */
package productlink

import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import ui.callbacks.ActivityHost

/** ProductLinkDetailFragment's base: the Hilt base of its layout, with the menu and edit the screen calls. */
abstract class ProductLinkBaseFragment : ProductDetailFragmentBase() {

    /** The action menu: move, share (copy of the link), edit (renew the link), delete. */
    fun moreMenu(
        viewModel: ProductDetailViewModel,
        onMove: () -> Unit,
        onCopy: () -> Unit,
        onRenewLink: () -> Unit,
        onDelete: () -> Unit,
    ) = showActionMenu(viewModel, onMove, onCopy, onRenewLink, onDelete)

    /**
     * Pushes the link create screen through the inherited showFragment.
     */
    fun openCreateLink(fragment: ActivityHost) = showFragment(fragment)
}
