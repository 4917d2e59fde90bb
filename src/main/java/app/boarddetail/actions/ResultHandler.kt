/*
 * Handles the picked-video result by opening CreateVideoFragment for that content in the board's
 * container. A null Uri, an activity other than BoardActivity, or a detached fragment leaves the
 * screen unchanged.
 */
package app.boarddetail.actions

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import app.board.createvideo.CreateVideoFragment
import app.arch.flow.replaceFragment

// The picked-video result callback; its crash-report task continuation half is in ResultHandlerForeign.kt.
class ResultHandler(private val owner: kotlin.Any) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // The owner must be a BoardDetailFragment, or this cast throws ClassCastException.
        val boardFragment = owner as BoardDetailFragment
        val uri = result as Uri?
        if (uri != null) {
            val activity = boardFragment.activity as? BoardActivity
            if (activity != null) {
                // The board or its id may be null, and a null id is passed on as is.
                val createVideoFragment = app.board.createvideo.CreateVideoFragment.newInstance(contentUri = uri, boardId = boardFragment.board?.id, null)
                activity.replaceFragment(R.id.frContainer, createVideoFragment, true)
            }
        }
    }
}
