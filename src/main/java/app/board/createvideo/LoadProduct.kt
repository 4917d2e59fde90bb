/*
 * Fills the video create screen with an existing product so the product can be edited.
 */
package app.board.createvideo

import app.binding.FragmentCreateVideoBinding
import app.models.Product

/** Edit mode: the product's title in the field, then Done's state. */
fun loadProduct(fragment: CreateVideoFragment, binding: FragmentCreateVideoBinding, product: Product) {
    binding.edtTitle.setText(product.title)
    // Runs after setText, so Done's enabled state is worked out from the title that was just
    // loaded.
    fragment.updateDoneButton()
}
