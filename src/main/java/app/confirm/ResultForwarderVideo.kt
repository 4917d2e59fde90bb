/*
 * Receives the video picker's result for CreatePageVideoFragment. It stores the picked Uri and its
 * string path, loads the video into the player and then notifies the fragment.
 */
package app.confirm

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.MediaItem
import app.pages.video.CreatePageVideoFragment

/**
 * The video-picker half of the R8-merged ResultForwarder (CreatePageVideoFragment picks its video
 * through its own launcher).
 */
class ResultForwarderVideo(
    val callback: Any
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        // The cast throws if the callback is not a CreatePageVideoFragment. The cast runs even for
        // a cancelled pick.
        val fragment = callback as CreatePageVideoFragment
        // A null Uri means the picker was cancelled, and the fragment is left unchanged.
        if (result != null) {
            fragment.selectedVideoPath = result.toString()
            // If the player view has no player yet, the media item is skipped, but the path and
            // Uri are still stored.
            fragment.binding.playerView.player?.setMediaItem(MediaItem.fromUri(result.toString()))
            fragment.selectedVideoUri = result
            // Called after the path, player item and Uri are set, so it sees the new selection.
            fragment.onVideoSelected()
        }
    }
}
