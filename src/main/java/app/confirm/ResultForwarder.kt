package app.confirm

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.MediaItem
import app.pages.video.CreatePageVideoFragment

/**
 * The callback is typed Any so one class can serve both the dialog result and the video picker;
 * each override casts it to the type its caller passed.
 */
class ResultForwarder(
    val callback: Any
) : FragmentResultListener, ActivityResultCallback<Uri?> {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        @Suppress("UNCHECKED_CAST")
        val onActionClicked = callback as (Boolean) -> Unit
        // Only "request_action_menu" is handled; other keys are ignored.
        when (requestKey) {
            "request_action_menu" -> onActionClicked(result.getBoolean("action_confirm"))
        }
    }

    override fun onActivityResult(result: Uri?) {
        val fragment = callback as CreatePageVideoFragment
        // A null Uri means the picker was cancelled, and the fragment is left unchanged.
        if (result != null) {
            fragment.selectedVideoPath = result.toString()
            fragment.binding.playerView.player?.setMediaItem(MediaItem.fromUri(result.toString()))
            fragment.selectedVideoUri = result
            // Called after the path, player item and Uri are set, so it sees the new selection.
            fragment.onVideoSelected()
        }
    }
}
