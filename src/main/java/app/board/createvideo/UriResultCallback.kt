/*
 * Handles the video picker's result for CreateVideoFragment: it swaps the player's media item,
 * records the uri and refreshes the Done state, while a cancelled pick changes nothing.
 */
package app.board.createvideo

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.MediaItem

class UriResultCallback(private val fragment: CreateVideoFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        result?.let { uri ->
            // Remember the picked video and play it
            fragment.videoUrl = uri.toString()
            fragment.binding.videoView.player?.setMediaItem(MediaItem.fromUri(uri.toString()))

            // A non-null selectedUri makes Done upload this file in updateDoneAction.
            fragment.selectedUri = uri
            fragment.updateDoneButton() // Enable Done logic


        }
    }
}
