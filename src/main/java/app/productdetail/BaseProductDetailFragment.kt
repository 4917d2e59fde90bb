/*
 * Shared base for product detail screens, with helpers for deleting, moving, sharing, editing and
 * the long-press action menu. Deletion runs only after the user confirms a dialog. The delete flow
 * is then wrapped with the view model's loading and error handling, given success and error
 * handlers, and collected in the fragment's lifecycle scope. Results come back through fragment
 * results. The action menu answers on "request_action_menu" with an item ordinal that picks one of
 * four callbacks, and the move notice posts "update_move" carrying the board name.
 */
package app.productdetail

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.setFragmentResult
import ui.callbacks.handleError as handledBy
import androidx.lifecycle.lifecycleScope
import ui.callbacks.handleLoading as withTracking
import app.actionmenu.ActionMenuFragment
import app.actionmenu.ActionMenuItem
import app.actionmenu.ActionMenuResultListener
import app.arch.flow.applySlideInUp
import app.arch.flow.colorSubstring
import app.arch.flow.hideView
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.replaceFragment
import app.arch.flow.showView
import app.confirm.ConfirmDialogFragment
import app.data.flows.DeleteProductsSafeFlow
import app.models.Board
import app.models.ConfirmData
import app.models.Product
import request.ProductsRequest
import app.ui.boardmove.MoveDialogFragment
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ui.callbacks.ActivityHost

/**
 * Subclasses pass their layout id up to ActivityHost. The helpers use viewLifecycleOwner, which
 * throws when the fragment has no view, so call them only while the view exists.
 */
abstract class BaseProductDetailFragment(layoutId: Int) : ActivityHost(layoutId) {
    fun confirmDeleteProduct(
        viewModel: ProductDetailViewModel,
        product: Product?,
        board: String?,
        onError: (String) -> Unit
    ) {
        val data = ConfirmData(
            title = getString(R.string.confirm_delete_item_title),
            description = getString(R.string.confirm_delete_item_description),
            titleActionAllow = R.string.delete,
            titleActionCancel = R.string.cancel
        )
        // The callback's Boolean is the user's answer, and the delete request for the single
        // product id is built and launched only when it is true.
        ConfirmDialogFragment.show(childFragmentManager, viewLifecycleOwner, data) {
            // Tracking wraps the flow before error handling, and then the success and error
            // handlers are attached. launchIn(lifecycleScope) cancels collection when the fragment
            // is destroyed.
            if (it) {
                (
                    DeleteProductsSafeFlow(
                        viewModel.networkRepository,
                        board ?: "",
                        ProductsRequest(listOf(product?.id ?: ""))
                    )
                ).withTracking(viewModel)
                    .handledBy(viewModel)
                    .onSuccess(ProductDeleteCoroutine(this, product))
                    .onError(ErrorReportCoroutine(onError))
                    .launchIn(lifecycleScope)
            }
        }
    }

    fun showMoveNotification(tvNotification: AppCompatTextView, boardName: String) {
        // The board name goes into a format string, and colorSubstring then highlights that same
        // name inside the result.
        val text = getString(R.string.add_item_to_board, boardName)
        tvNotification.text = text
        tvNotification.colorSubstring(boardName)

        // Show the TextView
        lifecycleScope.launch {
            // Because this runs in lifecycleScope, the 3000 ms wait does not block the main
            // thread, and the hide call is dropped if the scope is cancelled first.
            tvNotification.showView()

            // Hide the TextView after a delay of 3 seconds
            delay(3000)

            // Hide the TextView
            tvNotification.hideView()
        }
        // The result is sent at once, not after the notice hides, so the "update_move" listener
        // gets "board_name" straight away.
        val resultBundle = Bundle()
        resultBundle.putString("board_name", boardName)
        setFragmentResult("update_move", resultBundle)
    }

    fun showProductPicker(
        board: Board?,
        product: Product?
    ) {
        // A null product opens nothing. Otherwise the move dialog gets a one-item list plus the
        // board and is tagged with its class name.
        product?.let {
            MoveDialogFragment.newInstance(arrayListOf(it), board).show(
                childFragmentManager,
                MoveDialogFragment::class.java.name
            )
        }
    }

    /**
     * The safe cast makes this do nothing unless the host activity is a BoardActivity. The new
     * fragment goes into frContainer with a slide-in-up animation.
     */
    fun showFragment(fragment: ActivityHost) {
        (activity as? BoardActivity)?.replaceFragment(
            R.id.frContainer,
            fragment,
            true
        ) { applySlideInUp() }
    }
    fun shareProduct(boardId:String?, productId:String?) {
        // The chooser lets the user pick the target app, with the app name as the subject and a
        // link built from both ids as the text. Any exception, such as no activity to handle the
        // intent, is swallowed.
        try {
            var shareBody = "https://share-web.example/boards/$boardId?productId=$productId"
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.app_name)
            )
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    "Choose One"
                )
            )
        } catch (e: Exception) {
            // Sharing is best-effort; failures are ignored
        }
    }

    /** The detail screens' names for the members above. */
    fun onEdit(fragment: ActivityHost) = showFragment(fragment)

    /**
     * Delegates straight to shareProduct with the same ids.
     */
    fun onDuplicate(boardId: String?, productId: String?) = shareProduct(boardId, productId)

    fun showNotification(tvNotification: AppCompatTextView, boardName: String) =
        showMoveNotification(tvNotification, boardName)

    fun onLongClick(
        viewModel: ProductDetailViewModel,
        onMoveProduct: () -> Unit,
        onShareProduct: () -> Unit,
        onEditProduct: () -> Unit,
        onDeleteProduct: () -> Unit,
    ) = showActionMenu(viewModel, onMoveProduct, onShareProduct, onEditProduct, onDeleteProduct)

    fun showActionMenu(
        viewModel:ProductDetailViewModel,
        onMoveProduct:()->Any?,
        onShareProduct:()->Any?,
        onEditProduct:()->Any?,
        onDeleteProduct:()->Any?,
    ) {
        // The view model's action list becomes the menu's "type_actions" argument, and the title
        // is set to null.
        val actions = viewModel.actions
        // Maps the returned Int to a callback by enum ordinal. For example, a value equal to
        // PRODUCT_DELETE.ordinal calls onDeleteProduct, while null or an unmatched value does
        // nothing.
        val actionClicked: (Int?) -> Unit = {
            when (it) {
                ActionMenuItem.PRODUCT_EDIT.ordinal -> onEditProduct()
                ActionMenuItem.PRODUCT_MOVE.ordinal -> onMoveProduct()
                ActionMenuItem.PRODUCT_SHARE.ordinal -> onShareProduct()
                ActionMenuItem.PRODUCT_DELETE.ordinal -> onDeleteProduct()
            }
        }
        val actionMenuFragment = ActionMenuFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(
                    "type_actions",
                    actions
                )
                putString("title", null)
            }
        }
        // The listener is registered before the menu is shown and is tied to the view lifecycle.
        // Registering again under the same key replaces the earlier listener, so repeated long
        // presses never stack callbacks.
        childFragmentManager.setFragmentResultListener(
            "request_action_menu",
            viewLifecycleOwner,
            ActionMenuResultListener(actionClicked)
        )

        actionMenuFragment.show(childFragmentManager, ActionMenuFragment::class.java.simpleName)
    }
}
