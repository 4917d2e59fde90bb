/*
 * Handles a picked Uri by opening CreatePdfFragment in the board's container inside BoardActivity.
 */
package app.boarddetail.actions

import android.net.Uri
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import app.arch.flow.replaceFragment
import androidx.activity.result.ActivityResultCallback
import board.pdf.CreatePdfFragment

class UriSelectedHandler(private val board: BoardDetailFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null Uri, or a host other than BoardActivity, leaves the screen unchanged.
        val uri = result as Uri?
        if (uri != null) {
            val activity = board.activity as? BoardActivity
            if (activity != null) {
                // The board id may be null and goes through as is; the third argument is null, as
                // in ResultHandler.
                val fragment = CreatePdfFragment.newInstance(contentUri = uri, boardId = board.board?.id, null)
                activity.replaceFragment(R.id.frContainer, fragment, true)
            }
        }
    }
}
