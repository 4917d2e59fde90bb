/*
 * Applies a move result to the link detail: stores the returned board and shows its title in the
 * move notice.
 */
package callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import productlink.ProductLinkDetailFragment

/**
 * The link detail's "move_item" result (the name its screen gives it): the picked board replaces
 * the current one, so later shares and moves use its id, and the notice names it.
 */
class NoOpCallback(private val fragment: ProductLinkDetailFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.board = result.getParcelable("board")
        // With no board in the result, board becomes null and no notice is shown.
        fragment.board?.title?.let { fragment.showMoveNotification(fragment.binding.tvNotification, it) }
    }
}
