/*
 * Shows one text product, read from the fragment arguments, as a title and body, and wires the
 * back, more, edit and share buttons to actions inherited from the base fragment. The product and
 * board fields are set once the view exists, and every click handler reads them at click time.
 * Edit and move results come back through fragment result listeners that take this fragment.
 */
package app.product.text

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentProductTextDetailBinding
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import app.board.createtext.CreateTextFragment
import app.auth.viewBinding
import app.callbacks2.BoardDetailProductListener as EditProductResultListener
import app.callbacks2.BoardDetailBoardListener as MoveItemResultListener
import app.product.text.HiltProductDetailBaseFragment as ProductTextBaseFragment
import app.binding.FragmentProductTextDetailBinding as TextDetailBinding
import app.models.Board
import app.models.Product
import app.arch.flow.setOnClickListener

class ProductTextDetailFragment : ProductTextBaseFragment() {

    override val viewModel: ProductDetailViewModel by viewModels()

    private val binding by viewBinding(FragmentProductTextDetailBinding::bind)

    /**
     * Stays null until onViewCreated, and stays null if the "product" or "board" argument is
     * missing; handlers pass the nulls on as they are.
     */
    var product: Product? = null
    var board: Board? = null

    /** The binding, for the result listeners. */
    @JvmName("requireBinding")
    fun getBinding(): TextDetailBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is absent, the text views keep their layout text, because the let block
        // below is skipped.
        product = arguments?.getParcelable("product")
        board = arguments?.getParcelable("board")

        binding.apply {
            product?.let {
                tvTitle.text = it.title.toString()
                tvContent.text = it.content.toString()
            }

            setOnClickListener(imgBack) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            setOnClickListener(imgMore) {
                // Both the edit screen and the board id are built fresh on each tap, so they use
                // the current field values.
                val boardId = board?.id
                val editFragment = CreateTextFragment.newInstance(boardId, product)
                // The four actions are, in order, pick, duplicate, edit and delete; only the
                // delete path reports errors, through showError.
                onLongClick(
                    viewModel,
                    { showProductPicker(board, product) },
                    { onDuplicate(boardId, product?.id) },
                    { onEdit(editFragment) },
                    { confirmDeleteProduct(viewModel, product, boardId) { showError(it) } }
                )
            }

            setOnClickListener(imgEdit) {
                onEdit(CreateTextFragment.newInstance(board?.id, product))
            }

            setOnClickListener(tvShare) {
                // Share does the same as the duplicate action in the more menu.
                onDuplicate(board?.id, product?.id)
            }
        }

        // Edit results come from the parent fragment manager (the edit screen replaces this one),
        // move results from the child manager (the move dialog is this fragment's child).
        parentFragmentManager
            .setFragmentResultListener(
                "edit_product",
                viewLifecycleOwner,
                EditProductResultListener(this@ProductTextDetailFragment)
            )

        // Both listeners use viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again on the next onViewCreated.
        childFragmentManager
            .setFragmentResultListener(
                "move_item",
                viewLifecycleOwner,
                MoveItemResultListener(this@ProductTextDetailFragment)
            )
    }

    companion object
}
