/*
 * Shares the board's URL as plain text through the system share chooser, with the app name as the
 * subject.
 */
package app.boarddetail.actions

import android.content.Intent
import android.view.View
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import functions.ArityFunction

class ShareBoardClick(val fragment: BoardDetailFragment) : ArityFunction(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        val board = fragment.board
        // Nothing happens when the fragment has no board or the board has no URL.
        if (board != null) {
            val url = board.url
            if (url != null) {
                // Any exception while building or starting the chooser is caught and dropped, so
                // the click then does nothing.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.message_share_board, url))
                    fragment.startActivity(Intent.createChooser(shareIntent, "Choose One"))
                } catch (e: Exception) {
                }
            }
        }
    }
}
