/*
 * Counts pre-rating prompts in local preferences and, when a review is needed, starts an in-app
 * review request.
 */
package app.boarddetail.actions

import androidx.core.content.edit
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

class PreRatingHandler(private val board: BoardDetailFragment) : (Boolean) -> Unit {
    override fun invoke(needReview: Boolean) {
        val vm = board.boardViewModel
        with(vm.localRepository) {
            // With commit = true the write is synchronous, and a missing key reads as 0, so the
            // first call stores 1.
            prefs.edit(commit = true) {
                val newCount = prefs.getInt("KEY_NUMBER_SHOW_PRE_RATING_CREATE_CONTENT", 0) + 1
                putInt("KEY_NUMBER_SHOW_PRE_RATING_CREATE_CONTENT", newCount)
            }
        }
        if (needReview) {
            // Skipped when getInstance returns null.
            app.rating.InAppReviewHelper.getInstance()?.requestReview(board.requireActivity())
        }
    }
}
