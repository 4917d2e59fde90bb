/*
 * Shows one product's title and image, with the image sized to the screen width, and routes its
 * buttons to back navigation, a menu, an edit screen and a move action. Product and board start
 * out as the values read from the arguments on the first bind. Two result listeners can then
 * replace them: "edit_product" and "move_item". An edited product is bound again and passed to the
 * parent as "update_product".
 */
package productimage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.arch.flow.getScreenWidth
import app.arch.flow.setSafeOnClickListener
import app.auth.viewBinding
import app.create.image.CreateImageFragment
import app.models.Board
import app.models.Product
import com.jalnerex.android.obrerel.R
import app.binding.FragmentProductImageDetailBinding
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.callbacks.BaseViewModel

class ProductImageDetailFragment : ProductImageDetailBase(){

    private val binding by viewBinding(FragmentProductImageDetailBinding::bind)
    override val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Product and board are mutable, so edit and move results can replace the values read from the
     * arguments.
     */
    var product: Product? = null
    var board: Board? = null
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindProduct()

        binding.imgBack.setSafeOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.imgMore.setSafeOnClickListener {
            // The fragment is built on each click, so it gets the board id and product held at
            // that moment, either of which may be null.
            val fragment = CreateImageFragment.newInstance(null,board?.id,product)
            showMoreMenu(
                productDetail = viewModel,
                actionOne = ProductMenuActionOne(this),
                actionTwo = ProductMenuActionTwo(this),
                actionThree = ProductMenuActionThree(this, fragment),
                actionFour = ProductMenuActionFour(this)
            )
        }
        binding.imgEdit.setSafeOnClickListener {
            val fragment = CreateImageFragment.newInstance(null,board?.id,product)
            openCreateImage(fragment)
        }
        binding.tvShare.setSafeOnClickListener {
            moveProductToBoard(board?.id, product?.id)
        }
        // Because the listener is tied to viewLifecycleOwner, results are only delivered while
        // this view exists.
        parentFragmentManager.setFragmentResultListener("edit_product", viewLifecycleOwner) { _, bundle ->
            product = bundle.getParcelable("product_update")
            bindProduct()

            // The edit is passed on first; the two activity flags are set only when the host is a
            // BoardActivity.
            setFragmentResult(
                "update_product", Bundle().apply {
                    putParcelable("product_update", product)
                }
            )
            (activity as? BoardActivity)?.hasUnsavedChanges = false
            (activity as? BoardActivity)?.clearBoardOnExit = true
        }
        // Results are read from childFragmentManager, so only child fragments reach this listener;
        // a board without a title still replaces the current one but shows no notification.
        childFragmentManager.setFragmentResultListener("move_item", viewLifecycleOwner) { _, bundle ->
            board = bundle.getParcelable<Board>("board")
            board?.title?.let {
                binding.tvNotification.showText(it)
            }
        }
    }

    private fun bindProduct(){
        // The arguments are read only while product is null, so an edited product is not
        // overwritten by the arguments when bound again.
        if(product == null){
            product = arguments?.getParcelable<Product>("product")
            board = arguments?.getParcelable<Board>("board")
        }
        product?.let {

            binding.tvTitle.text = it.title

            // Fit the image to the screen width minus side margins, keeping its aspect ratio
            it.imageSize?.width?.toInt()?.let { w ->
                it.imageSize?.height?.toInt()?.let { h ->
                    val margin = requireContext().resources.getDimension(R.dimen.space_default)
                    val imgWidth = requireContext().getScreenWidth() - 2 * margin
                    binding.imgProduct.layoutParams.width = imgWidth.toInt()
                    // The height keeps the aspect ratio, e.g. a 1000×500 image with imgWidth 1048
                    // gives a height of 524.
                    binding.imgProduct.layoutParams.height = (h * imgWidth / w).toInt()
                }
            }

            // The image is loaded from the product's link; ALL caches both the source and the
            // resized result on disk.
            Glide.with(requireContext())
                .load(it.link)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_place_holder_image)
                .into(binding.imgProduct)
        }
    }

    companion object {
    }
}
