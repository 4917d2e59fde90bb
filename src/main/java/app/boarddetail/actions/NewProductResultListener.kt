/*
 * Handles a fragment result that may carry a new product. First it may show the enjoy dialog, when
 * the pre-rating count stored in prefs is below the configured limit. If "new_product" is present,
 * it then marks the board to be cleared on exit, raises the folder or item count, and puts the
 * product at the top of the list before refreshing the header.
 */
package app.boarddetail.actions

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.config.ConfigKeys
import app.models.Product
import app.models.ShowPreRatingConfig
import app.rating.EnjoyDialogFragment
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

/**
 * Fragment result with a new product: may show the pre-rating dialog, updates the counts and adds the product.
 */
class NewProductResultListener(private val fragment: BoardDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing config store or config gives a limit of 0, so a stored count of 0 or more
        // skips the dialog.
        val needShow = fragment.configStore
            ?.getConfig(ConfigKeys.SHOW_PRE_RATING_CONFIG, ShowPreRatingConfig::class.java)
            ?.numberShowRatingCreateContent
            ?: 0
        val showed = fragment.boardViewModel.localRepository.prefs
            .getInt("KEY_NUMBER_SHOW_PRE_RATING_CREATE_CONTENT", 0)
        // For example, with a limit of 3 and 1 shown so far, the dialog opens.
        if (showed < needShow) {
            EnjoyDialogFragment.show(
                fragmentManager = fragment.childFragmentManager,
                lifecycleOwner = fragment,
                onShowRating = PreRatingHandler(fragment),
            )
        }
        result.toString()
        if (result.containsKey("new_product")) {
            (fragment.activity as? BoardActivity)?.clearBoardOnExit = true
            result.getParcelable<Product>("new_product")?.let { product ->
                if (product.type == "FOLDER") {
                    fragment.folderCount++
                } else {
                    fragment.itemCount++
                }
                // Index 0 places the newest product first.
                fragment.products.add(0, product)
                fragment.refreshHeader()
            }
        }
    }
}
