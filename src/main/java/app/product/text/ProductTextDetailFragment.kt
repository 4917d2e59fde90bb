package app.product.text

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentProductTextDetailBinding
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import app.board.createtext.CreateTextFragment
import app.auth.viewBinding
import listeners.EditProductResultListener
import listeners.MoveItemResultListener
import app.models.Board
import app.models.Product
import app.arch.flow.setOnClickListener

/**
 * Detail screen for a text product: shows its title and content and routes back, edit, duplicate
 * and the more-menu actions through the shared base fragment.
 */
class ProductTextDetailFragment : ProductTextBaseFragment() {

    override val viewModel: ProductDetailViewModel by viewModels()

    private val binding by viewBinding(FragmentProductTextDetailBinding::bind)

    private var product: Product? = null
    private var board: Board? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments may be absent; product and board then stay null and the click handlers
        // pass null ids onward.
        product = arguments?.getParcelable("product")
        board = arguments?.getParcelable("board")

        binding.apply {
            // With no product the title and content views keep their layout defaults.
            product?.let {
                tvTitle.text = it.title.toString()
                tvContent.text = it.content.toString()
            }

            setOnClickListener(imgBack) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            setOnClickListener(imgMore) {
                // The edit fragment is built when the more button is tapped, so it captures the
                // product as it is at that moment.
                val boardId = board?.id
                val editFragment = CreateTextFragment.newInstance(boardId, product)
                onLongClick(
                    viewModel,
                    { activity?.onBackPressedDispatcher?.onBackPressed() },
                    { activity?.onBackPressedDispatcher?.onBackPressed() },
                    { onEdit(editFragment) },
                    { onDuplicate(boardId, product?.id) }
                )
            }

            setOnClickListener(imgEdit) {
                onEdit(CreateTextFragment.newInstance(board?.id, product))
            }

            setOnClickListener(tvShare) {
                onDuplicate(board?.id, product?.id)
            }
        }

        // Edit results come from the child fragment manager, but move results come from the parent
        // manager, so each listener must stay on its own manager to receive its key.
        childFragmentManager
            .setFragmentResultListener(
                "edit_product",
                viewLifecycleOwner,
                EditProductResultListener(this@ProductTextDetailFragment)
            )

        parentFragmentManager
            .setFragmentResultListener(
                "move_item",
                viewLifecycleOwner,
                MoveItemResultListener(this@ProductTextDetailFragment)
            )
    }

    companion object
}
