/*
 * A base for the PDF detail fragment that fixes its layout and wraps the inherited menu and
 * navigation calls. showMoreMenu passes its options to showActionMenu in the order 1, 4, 3, 2, so
 * the second and fourth callbacks swap places. Check that mapping before you reorder either list.
 */
package app.board.productpdf

import androidx.appcompat.widget.AppCompatTextView
import app.binding.FragmentProductPdfDetailBinding
import app.productdetail.HiltProductDetailFragment
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel
import ui.callbacks.ActivityHost

/** Base of ProductPdfDetailFragment (layout fragment_product_pdf_detail): its menu and edit. */
abstract class ProductPdfBaseFragment : HiltProductDetailFragment(R.layout.fragment_product_pdf_detail) {

    /** The action menu: move, delete, edit, share. */
    fun showMoreMenu(
        viewModel: ProductDetailViewModel,
        moreOption1: () -> Unit,
        moreOption2: () -> Unit,
        moreOption3: () -> Unit,
        moreOption4: () -> Unit,
    ) = showActionMenu(viewModel, moreOption1, moreOption4, moreOption3, moreOption2)

    /**
     * Shows the given screen through the inherited showFragment.
     */
    fun navigateTo(fragment: ActivityHost) = showFragment(fragment)
}

/** The move notice of the PDF detail. */
val FragmentProductPdfDetailBinding.tvNotification: AppCompatTextView get() = detailText
