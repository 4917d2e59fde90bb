/*
 * The image detail menu's four entries as function objects. Each holds the fragment and reads its
 * board, product and view model only when invoked, so it acts on the values current at tap time.
 */
package productimage

import ui.callbacks.ActivityHost

/** The image detail menu's move: the board picker. */
class ProductMenuActionOne(private val fragment: ProductImageDetailFragment) : () -> Unit {
    override fun invoke() = fragment.showProductPicker(fragment.board, fragment.product)
}

/** The menu's share. */
class ProductMenuActionTwo(private val fragment: ProductImageDetailFragment) : () -> Unit {
    /**
     * A null board or product passes its id on as null to shareProduct.
     */
    override fun invoke() = fragment.shareProduct(fragment.board?.id, fragment.product?.id)
}

/** The menu's edit: the create screen built when the menu opened. */
class ProductMenuActionThree(
    private val fragment: ProductImageDetailFragment,
    private val editFragment: ActivityHost,
) : () -> Unit {
    override fun invoke() = fragment.showFragment(editFragment)
}

/** The menu's delete: confirmed, then sent. */
class ProductMenuActionFour(private val fragment: ProductImageDetailFragment) : () -> Unit {
    /**
     * Failures of the delete reach showError through the trailing lambda.
     */
    override fun invoke() = fragment.confirmDeleteProduct(
        fragment.viewModel, fragment.product, fragment.board?.id
    ) { fragment.showError(it) }
}
