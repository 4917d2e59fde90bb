/*
 * Delivers the chosen cover to whichever flow hosts the fragment. In board editing it posts an
 * edit_board result and pops the back stack. In board creation it hands the emoji and color to
 * CreateBoardFragment and dismisses CreateCoverFragment.
 */
package app.board.cover

import android.graphics.Color.TRANSPARENT
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import app.boardcreate.CreateBoardFragment
import app.boardcreate.CreateCoverFragment
import app.boardedit.BoardEditHostFragment

class DoneClickAction(
    private val fragment: ChangeCoverFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.parentFragment is BoardEditHostFragment) {
            val result = Bundle().apply {
                putString(
                    "emoji",
                    fragment.emoji
                )
                // A null color is sent as TRANSPARENT, because putInt needs a non-null Int.
                putInt(
                    "color",
                    fragment.color ?: TRANSPARENT
                )
            }
            // The result goes out under edit_board rather than FRAGMENT_REQUEST_KEY, so
            // EmojiResultListener does not receive it.
            fragment.setFragmentResult(
                "edit_board",
                result
            )
            fragment.parentFragmentManager.popBackStack()
        } else if (fragment.parentFragment is CreateCoverFragment) {
            val coverFragment = fragment.parentFragment as CreateCoverFragment
            // Shows the chosen emoji and color as the cover of the board being created
            (coverFragment.parentFragment as? CreateBoardFragment)?.setCover(
                fragment.emoji,
                fragment.color
            )
            coverFragment.dismiss()
        }
    }
}
