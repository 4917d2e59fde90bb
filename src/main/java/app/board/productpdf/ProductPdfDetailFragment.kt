/*
 * Shows one product's PDF with actions to go back, edit, move, delete and share it. onViewCreated
 * restores the product and board from arguments, loads the PDF from the product link while
 * toggling the activity's loading indicator, wires the buttons, then registers EditResultListener
 * and MoveResultListener. Those listeners write back into selectedProduct and selectedBoard, the
 * public fields this fragment shares with them. The action handlers read those fields when
 * clicked, so results received earlier are reflected.
 */
package app.board.productpdf

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.models.Board
import app.models.Product
import board.pdf.CreatePdfFragment
import app.binding.FragmentProductPdfDetailBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import com.rajat.pdfviewer.PdfRendererView
import app.auth.viewBinding
import app.arch.flow.setOnClick
import board.pdf.initWithUrl
import ui.callbacks.BaseViewModel

class ProductPdfDetailFragment : ProductPdfBaseFragment() {

    /**
     * Public so the result listeners can update tvTitle and tvNotification.
     */
    val binding by viewBinding(FragmentProductPdfDetailBinding::bind)
    private val productViewModel: ProductDetailViewModel by viewModels()
    var selectedProduct: Product? = null
    var selectedBoard: Board? = null

    /**
     * Hands the product view model to the base class as its viewModel.
     */
    override val viewModel: BaseViewModel
        get() = productViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both values fall back to arguments only when unset, so edits received through results
        // are kept when the view is recreated.
        selectedProduct = selectedProduct ?: arguments?.getParcelable("product")
        selectedBoard = selectedBoard ?: arguments?.getParcelable("board")

        with(binding) {
            selectedProduct?.let { product ->
                tvTitle.text = product.title.toString()
                // Without a link the title is shown, but no PDF is loaded and no status callback
                // is set.
                product.link?.let { link ->
                    pdfView.initWithUrl(url = link)
                    // The loading indicator turns on at load start and off on either success or
                    // error, so a failed load does not leave it showing.
                    pdfView.statusListener = object : PdfRendererView.StatusCallBack {
                        override fun onPdfLoadSuccess(absolutePath: String) {

                            (activity as? BaseActivity)?.showLoading(false)
                        }

                        override fun onError(error: Throwable) {
                            (activity as? BaseActivity)?.showLoading(false)
                            showError(error.message)
                        }

                        override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {
                        }

                        override fun onPageChanged(currentPage: Int, totalPage: Int) {
                        }

                        override fun onPdfLoadStart() {
                            (activity as? BaseActivity)?.showLoading(true)
                        }
                    }
                }
            }

            imgBack.setOnClick {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            imgMore.setOnClick {
                val boardId = selectedBoard?.id
                // The edit fragment is built when the menu opens, capturing the board id and
                // product current at that moment. It is only navigated to if the third option is
                // chosen.
                CreatePdfFragment.newInstance(null, boardId, selectedProduct).also { editFragment ->
                    showMoreMenu(
                        productViewModel,
                        moreOption1 = {
                            showProductPicker(selectedBoard, selectedProduct)
                        },
                        moreOption2 = {
                            confirmDeleteProduct(productViewModel, selectedProduct, boardId) { showError(it) }
                        },
                        moreOption3 = {
                            navigateTo(editFragment)
                        },
                        moreOption4 = {
                            shareProduct(boardId = boardId, productId = selectedProduct?.id)
                        }

                    )
                }
            }

            imgEdit.setOnClick {
                val boardId = selectedBoard?.id
                CreatePdfFragment.newInstance(null, boardId, selectedProduct).also { editFragment ->
                    navigateTo(editFragment)
                }
            }

            tvShare.setOnClick {
                shareProduct(boardId = selectedBoard?.id, productId = selectedProduct?.id)
            }
        }

        // Edits arrive on the parent manager and moves on the child manager, each keyed by a
        // companion constant. Tying them to viewLifecycleOwner drops them when the view is
        // destroyed, and registering here re-adds them each time the view is recreated.
        parentFragmentManager.setFragmentResultListener(
            EVENT_EDIT_PRODUCT,
            viewLifecycleOwner,
            EditResultListener(this@ProductPdfDetailFragment),
        )

        childFragmentManager.setFragmentResultListener(
            KEY_MOVE_ITEM,
            viewLifecycleOwner,
            MoveResultListener(this@ProductPdfDetailFragment),
        )
    }

    companion object {
        const val EVENT_EDIT_PRODUCT = "edit_product"
        const val KEY_MOVE_ITEM = "move_item"
        const val EVENT_UPDATE_PRODUCT = "update_product"
    }
}
