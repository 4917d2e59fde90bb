/*
 * Shows one product's title and voice recording, with back, menu, edit, share and move controls.
 * Product and board come from the fragment arguments on the first bind. They can later be replaced
 * by the edit result or the move result. Both result listeners are tied to the view lifecycle, so
 * they are registered again for each new view. bindProduct writes to views, so it needs a live
 * binding.
 */
package ui.product

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.arch.flow.hide
import app.arch.flow.setClickHandler
import app.create.voice.CreateVoiceFragment
import app.models.Board
import app.models.Product
import app.auth.viewBinding
import app.binding.FragmentProductRecordDetailBinding
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import ui.callbacks.BaseViewModel
import app.productdetail.HiltProductDetailFragment
import com.jalnerex.android.obrerel.R

class ProductRecordDetailFragment : HiltProductDetailFragment(R.layout.fragment_product_record_detail) {
    private val binding by viewBinding(ViewBindingFactory)

    override val viewModel: ProductDetailViewModel by viewModels()
    fun getBaseViewModel(): BaseViewModel = viewModel

    @JvmField var product: Product? = null
    @JvmField var board: Board? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindProduct()
        binding.imgBack.setClickHandler { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.imgMore.setClickHandler {
            showActionMenu(
                viewModel,
                ReloadAction(this),
                LoadIdsAction(this),
                LoadProductAction(this),
                ProductDetailAction(this)
            )
        }

        binding.imgEdit.setClickHandler {
            binding.voicePlaybackView.stop()
            showFragment(CreateVoiceFragment.newInstance(board?.id, product))
        }

        binding.tvShare.setClickHandler {
            shareProduct(board?.id, product?.id)
        }

        // This is set on the parent manager, so the edit answer must arrive through the manager
        // that hosts this fragment, while the move answer comes through the child manager.
        parentFragmentManager.setFragmentResultListener("edit_product", viewLifecycleOwner,
            EditResultListener(this)
        )

        childFragmentManager.setFragmentResultListener("move_item", viewLifecycleOwner,
            MoveResultListener(this)
        )
    }

    /** The move picker's answer: the board the item now stands in, and the notice. */
    fun onMoved(movedTo: Board?) {
        // The board is replaced even when movedTo is null, and the notice appears only when the
        // new board has a title.
        board = movedTo
        movedTo?.title?.let { showMoveNotification(binding.imgDelete, it) }
    }

    /** The delete's error. */
    fun onProductDeleted(message: String?) = showError(message)

    fun bindProduct() {
        // Arguments are read only while product is null, so a product set by an edit result
        // survives a redraw. Board is reloaded only together with product.
        if (product == null) {
            product = arguments?.getParcelable("product")
            board = arguments?.getParcelable("board")
        }

        binding.apply {
            product?.apply {
                tvTitle.text = title.toString()
                voicePlaybackView.binding.imgDelete.hide()
                // A product with no link passes an empty string instead of null.
                voicePlaybackView.setRecordMedia(link ?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewBindingFactory(requireView()).voicePlaybackView.release()
    }

    private object ViewBindingFactory : (View) -> FragmentProductRecordDetailBinding {
        override operator fun invoke(view: View): FragmentProductRecordDetailBinding {
            return FragmentProductRecordDetailBinding.bind(view)
        }
    }

    companion object
}
