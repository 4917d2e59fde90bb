/*
 * Shows one product's YouTube video in a player view with a custom control layout, plus its title,
 * back, menu, edit and share actions. The product and board come from the fragment arguments. Once
 * the player is ready, its listener attaches a YoutubeController to the inflated controls and
 * loads the video taken from the product link. Edits and moves come back as fragment results and
 * are handled by listeners registered against the view lifecycle.
 */
package app.youtube

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.extractYoutubeId
import app.arch.flow.setOnClick
import app.callbacks2.ProductEditResultListener
import app.callbacks2.ProductMoveResultListener
import app.models.Board
import app.models.Product
import app.auth.viewBinding
import com.jalnerex.android.obrerel.R
import app.binding.FragmentProductYoutubeDetailBinding
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

class ProductYoutubeDetailFragment : ProductYoutubeDetailFragmentBase() {

    override val viewModel : ProductDetailViewModel by viewModels()
    private val binding : FragmentProductYoutubeDetailBinding by viewBinding(FragmentProductYoutubeDetailBinding::bind)
    /**
     * Left public so the result listeners and menu lambdas can read and replace the shown product
     * and board.
     */
    @JvmField var product: Product? = null
    @JvmField var board: Board? = null
    private var youtubeControls: View? = null

    /**
     * The player calls onReady only after initialize, so youtubeControls is already set by then.
     */
    private val youTubeListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {

            youtubeControls?.let {
                // The controller is attached only when the custom controls were inflated;
                // otherwise the player runs with no custom UI wired.
                youTubePlayer.addListener(YoutubeController(it, lifecycleScope, youTubePlayer))
            }
            // The ID is null when the product or its link is missing, or when extraction returns
            // null.
            val videoId = product?.link?.let { extractYoutubeId(it) }
            // Loads or cues the video depending on the lifecycle state
            youTubePlayer.loadOrCueVideo(lifecycle, videoId.toString(), 0f)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        product = arguments?.getParcelable("product")
        board = arguments?.getParcelable("board")

        // This must run before initialize below, because onReady reads the returned controls view.
        val v = binding.youtubePlayerView.inflateCustomPlayerUi(R.layout.custom_youtube_controller)

        youtubeControls = v

        // Registering the view as an observer lets it follow the fragment view's lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)



          // The player is initialized only for a non-null product, so with no product argument the
          // video never loads and the title stays unset.
          product?.let {
            binding.apply {
                tvTitle.text = it.title
                // controls(0) turns off the IFrame's own controls, leaving the custom layout as
                // the only on-screen controls.
                youtubePlayerView.initialize(youTubeListener, IFramePlayerOptions.Builder().controls(0).build())
                (activity as? BoardActivity)?.hasUnsavedChanges = it.link.isNullOrBlank()
            }

        }

        binding.imgBack.setOnClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.imgMore.setOnClick {
            // May be null when no board argument was passed; it is passed on as is.
            val boardId = board?.id

            val args = Bundle().apply {
                putString("board_id", boardId)
                putParcelable("product", product)
            }
            // Built in advance and handed to the update lambda, so the menu's edit action opens it
            // with the same board ID and product.
            val fragment = EditYoutubeFragment().apply {
                arguments = args
            }
            showActionMenu(
                viewModel,
                ProductRefreshLambda(this@ProductYoutubeDetailFragment),
                ProductSaveLambda(this@ProductYoutubeDetailFragment),
                ProductUpdateLambda(this@ProductYoutubeDetailFragment, fragment),
                ProductLoadLambda(this@ProductYoutubeDetailFragment, boardId),
            )
        }
        binding.imgEdit.setOnClick {

            val args = Bundle().apply {
                putString("board_id", board?.id)
                putParcelable("product", product)
            }
            val fragment = EditYoutubeFragment().apply {
                arguments = args
            }
            // The editor sends back its changes under the edit_product key handled below.
            showFragment(fragment)
        }
        binding.tvShare.setOnClick {
            // Either ID may be null here if the arguments lacked it.
            shareProduct(board?.id, product?.id)
        }
        // The key matches the result that UpdateProductAction sets after a save; tying it to
        // viewLifecycleOwner removes the listener when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "edit_product",
            viewLifecycleOwner,
            ProductEditResultListener(this)
        )

        // This is registered on the child manager, so it only receives move_item results set
        // through this fragment's child fragments.
        childFragmentManager.setFragmentResultListener(
            "move_item",
            viewLifecycleOwner,
            ProductMoveResultListener(this)
        )
    }

    /** The binding, for the result listeners. */
    @JvmName("requireBinding")
    fun getBinding(): FragmentProductYoutubeDetailBinding = binding

    /** The menu's move: the move picker for this product. */
    fun refreshProduct(board: Board?, product: Product?) = showProductPicker(board, product)

    companion object

}
