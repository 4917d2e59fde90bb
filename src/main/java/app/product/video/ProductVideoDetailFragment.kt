/*
 * Plays a product's video in an ExoPlayer and offers back, more, edit, share and volume actions
 * over it. product and selectedBoard start from the "product" and "board" arguments. They are
 * public so that the result listeners registered in onViewCreated can replace them:
 * ProductEditResultListener handles "edit_product" and BoardResultListener handles "move_item".
 * loadProduct is where the player is built or rebuilt. It writes to binding, so it must only run
 * while the view exists.
 */
package app.product.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.arch.flow.setClickAction
import app.models.Board
import app.models.Product
import app.binding.FragmentProductVideoDetailBinding
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import ui.callbacks.BaseViewModel
import app.auth.viewBinding
import app.board.createvideo.CreateVideoFragment
import com.jalnerex.android.obrerel.R

class ProductVideoDetailFragment : BaseViewModelFragment() {

    private val productViewModel: ProductDetailViewModel by viewModels()
    val binding by viewBinding(ProductBindingFactory)
    private var player: ExoPlayer? = null
    var product: Product? = null
    var selectedBoard: Board? = null
    var pendingFlag: Boolean = false

    private object ProductBindingFactory :
        Function1<View, FragmentProductVideoDetailBinding> by (FragmentProductVideoDetailBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadProduct()

        binding.apply {
            imgBack.setClickAction {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            imgMore.setClickAction(::handleMore)
            imgEdit.setClickAction(::handleEdit)
            tvShare.setClickAction(::handleShare)

            imgVolume.setClickAction(::handleVolume)

            videoView.setControllerVisibilityListener(
                VolumeIconListener(binding),
            )
        }

        /**
         * Registered on the parent manager, so a fragment in that same manager can report an edit;
         * viewLifecycleOwner drops the listener along with the view.
         */
        parentFragmentManager.setFragmentResultListener(
            "edit_product",
            viewLifecycleOwner,
            ProductEditResultListener(this),
        )

        /**
         * Results from fragments whose parent is this fragment arrive through the child manager.
         */
        childFragmentManager.setFragmentResultListener(
            "move_item",
            viewLifecycleOwner,
            BoardResultListener(this),
        )

    }

    override val viewModel: BaseViewModel get() = productViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }



    /** The more menu: move, share, edit, delete. */
    fun handleMore(view: View) {
        // Built before the menu opens, so it captures product and selectedBoard as they are now,
        // not as they are when edit is chosen.
        val editFragment = CreateVideoFragment.newInstance(null, selectedBoard?.id, product)
        showActionMenu(
            productViewModel,
            { showProductPicker(selectedBoard, product) },
            { handleShare(view) },
            { showFragment(editFragment) },
            { confirmDeleteProduct(productViewModel, product, selectedBoard?.id) { showError(it) } }
        )
    }

    fun handleEdit(view: View) = showFragment(CreateVideoFragment.newInstance(null, selectedBoard?.id, product))

    fun handleShare(view: View) = shareProduct(selectedBoard?.id, product?.id)

    /** Mutes or unmutes the player, the icon following. */
    fun handleVolume(view: View) {
        player?.let {
            // Toggles between silent and full volume: 0 becomes 1, and any other level, such as
            // 0.5, becomes 0.
            it.volume = if (it.volume == 0f) 1f else 0f
            binding.imgVolume.setImageResource(if (it.volume == 0f) R.drawable.ic_mute_speaker else R.drawable.ic_volume)
        }
    }

    fun loadProduct() {
        // Arguments are read only while product is null, so a product set by an edit result is
        // kept. If that result carried no product, both product and selectedBoard are reset from
        // the arguments.
        if (product == null) {
            product = arguments?.getParcelable("product")
            selectedBoard = arguments?.getParcelable("board")

        }

        binding.apply {
            product?.let { item: Product ->
                tvTitle.text = item.title

                // Release the previous player before replacing it
                player?.release()
                // The new player is attached to videoView first, then given the item's link,
                // prepared and started at once.
                player = ExoPlayer.Builder(requireContext()).build().apply {
                    videoView.player = this
                    setMediaItem(MediaItem.fromUri(item.link.toString()))
                    prepare()
                    play()
                }
            }
        }
    }
}
