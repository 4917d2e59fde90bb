/*
 * Shows one saved link item. It reads the product and board from the arguments, fills in the title
 * and link, and loads the link in a WebView that is never attached to the layout, only to pick up
 * the page's icon. The buttons go back, open the more menu, edit, share, or open the link in a web
 * screen. An edit result arrives on the parent manager under "edit_product". The fragment then
 * swaps in the new product, refreshes the text, publishes it again under "update_product" and
 * updates flags on the host BoardActivity. The nested binder builds the view binding from the
 * fragment's root view.
 */
package productlink

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import app.arch.flow.ensureHttps
import app.arch.flow.openActivity
import app.arch.flow.setOnClick
import app.models.Board
import app.models.Product

import app.auth.viewBindingFragment

import callbacks.NoOpCallback

import com.jalnerex.android.obrerel.R
import app.binding.FragmentProductLinkDetailBinding
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import com.jalnerex.android.obrerel.ui.web.WebActivity

import createlink.CreateLinkFragment

import de.hdodenhof.circleimageview.CircleImageView

class ProductLinkDetailFragment : ProductLinkBaseFragment() {
    /**
     * Starts as the "product" argument and is replaced whenever an edit result arrives; it is null
     * if the argument is missing, and every menu and button action then receives null.
     */
    @JvmField var product: Product? = null
    var board: Board? = null
    override val viewModel: ProductDetailViewModel by viewModels()
    /**
     * The binding comes from the shared ProductLinkDetailBinder instance, so a layout missing any
     * of its views fails here with the view's resource name.
     */
    val binding: FragmentProductLinkDetailBinding by viewBindingFragment(
        ProductLinkDetailBinder.instance
    )
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receive data
        product = arguments?.getParcelable("product")
        board = arguments?.getParcelable("board")
        val viewBinding = binding
        // apply on the nullable product runs only when it is present; without a product the title
        // and link keep their layout text.
        product?.apply {
            viewBinding.tvTitle.text = title.toString()
            viewBinding.tvLink.text = link.toString()
        }
        // Off-screen WebView, used only to fetch the page icon
        val webView = WebView(requireContext())
        webView.loadUrl(product?.link.ensureHttps())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // The page's icon bitmap goes straight into imgIcon; a page that reports no icon
            // leaves imgIcon as the layout set it.
            override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                super.onReceivedIcon(view, icon)
                viewBinding.imgIcon.setImageBitmap(icon)
            }
        }
        // Back goes through the activity's dispatcher, so any registered back callbacks run just
        // as they would for the system back key.
        binding.imgBack.setOnClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.imgMore.setOnClick {
            // The board id is read at click time; a null board passes null to both the create-link
            // screen and the delete confirmation.
            val boardId = board?.id
            // The renew-link screen is built each time the menu opens, before a choice is made,
            // and captures the product as it is at that moment.
            val fragment = CreateLinkFragment.newInstance("LINK", boardId, product)
            moreMenu(
                viewModel,
                onMove = { showMoveDialog() },
                onCopy = { showCopyDialog() },
                onRenewLink = { openCreateLink(fragment) },
                onDelete = { confirmDeleteProduct(viewModel, product, boardId) { showError(it) } }
            )
        }
        // Edit opens the same create-link screen in "LINK" mode, using the board id and product
        // read at click time.
        binding.imgEdit.setOnClick {
            openCreateLink(
                CreateLinkFragment.newInstance("LINK", board?.id, product)
            )
        }
        binding.tvShare.setOnClick {
            shareProduct(board?.id, product?.id)
        }
        // This opens the text currently shown in tvLink rather than product.link, so after an edit
        // it follows the refreshed link.
        binding.tvLink.setOnClick {
            activity?.let { hostActivity ->
                openActivity(hostActivity, WebActivity::class.java) {
                    putInt("support_type", 3)
                    putString("url", binding.tvLink.text.toString())
                }
            }
        }
        // Because it is tied to viewLifecycleOwner, results are delivered only while the view is
        // at least started, and the listener is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "edit_product", viewLifecycleOwner
        ) { _, bundle ->
            this.product = bundle.getParcelable("product_update")
            binding.tvTitle.text = product?.title
            binding.tvLink.text = product?.link
            // update data
            setFragmentResult(
                "update_product", Bundle().apply {
                    putParcelable("product_update", product)
                }
            )
            (activity as? BoardActivity)?.hasUnsavedChanges = false
            (activity as? BoardActivity)?.clearBoardOnExit = true
        }
        // Registered on the child manager: the move picker this fragment opens hands its board here.
        childFragmentManager.setFragmentResultListener(
            "move_item", viewLifecycleOwner, NoOpCallback(this)
        )
    }

    /** The menu's move: the board picker. */
    private fun showMoveDialog() = showProductPicker(board, product)

    /** The menu's copy: the product's share link. */
    private fun showCopyDialog() = shareProduct(board?.id, product?.id)

    /**
     * Looks up eight required child views in a fixed order. Before each lookup it records that
     * view's ID, so the exception can name the first one missing. On success it casts the root to
     * ConstraintLayout, which fails for any other root type.
     */
    class ProductLinkDetailBinder : (View) -> FragmentProductLinkDetailBinding {
        override fun invoke(view: View): FragmentProductLinkDetailBinding {
            // Tracks the view looked up last, for the error message
            var id = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.imgBack)
            if (imgBack != null) {
                id = R.id.imgEdit
                val imgEdit = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.imgEdit)
                if (imgEdit != null) {
                    id = R.id.imgIcon
                    val imgIcon =
                        ViewBindings.findChildViewById<CircleImageView>(view, R.id.imgIcon)
                    if (imgIcon != null) {
                        id = R.id.imgMore
                        val imgMore = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.imgMore)
                        if (imgMore != null) {
                            id = R.id.tvLink
                            val tvLink = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvLink)
                            if (tvLink != null) {
                                id = R.id.tvNotification
                                val tvNotification =
                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvNotification)
                                if (tvNotification != null) {
                                    id = R.id.tvShare
                                    val tvShare =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvShare)
                                    if (tvShare != null) {
                                        id = R.id.tvTitle
                                        val tvTitle =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                                        if (tvTitle != null) {
                                            return FragmentProductLinkDetailBinding(
                                                view as ConstraintLayout,
                                                imgBack,
                                                imgEdit,
                                                imgIcon,
                                                imgMore,
                                                tvLink,
                                                tvNotification,
                                                tvShare,
                                                tvTitle
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // This is reached only after a lookup returned null, and id then holds that view's ID.
            // For example, a missing imgIcon gets as far as id = R.id.imgIcon and is named in the
            // message.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        companion object {
            /**
             * The binder holds no state, so this one instance serves every fragment.
             */
            val instance = ProductLinkDetailBinder()
        }
    }

    companion object
}
