/*
 * Receives the Uri from an image picker. When a Uri was chosen, opens CreateImageFragment in the
 * board activity's frContainer, tied to the current board's id.
 */
package app.boarddetail.actions

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.arch.flow.replaceFragmentDefault
import app.create.image.CreateImageFragment
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment

/**
 * Picked image Uri: opens CreateImageFragment for the current board.
 */
class ImageUriResultListener(
    private val fragment: BoardDetailFragment,
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null Uri opens nothing. A host activity that is not a BoardActivity also opens
        // nothing.
        result?.let { uri ->
            (fragment.activity as? BoardActivity)?.let { context ->
                context.replaceFragmentDefault(
                    R.id.frContainer,
                    CreateImageFragment.newInstance(
                        uri = uri,
                        contentId = fragment.board?.id,
                        contentType = null,
                    ),
                    true,
                )
            }
        }
    }
}
