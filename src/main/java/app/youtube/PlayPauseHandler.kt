/*
 * Toggles playback on a tap from the UI controller's last reported state: PLAYING pauses the
 * player, any other state plays it, and the button icon is swapped to match.
 */
package app.youtube

import android.view.View
import app.arch.flow.hide
import com.jalnerex.android.obrerel.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PlayPauseHandler(private val controller: YoutubeController) : (View) -> Unit {
    override fun invoke(view: View) {
        val player = controller.youTubePlayer
        if (controller.uiController.state == PlayerConstants.PlayerState.PLAYING) {
            player.pause()
            controller.playPauseButton?.setImageResource(2131231004)
        } else {
            player.play()
            controller.playPauseButton?.setImageResource(R.drawable.ic_pause_youtube)
        }
        // Hide the controls again after five seconds
        controller.lifecycleScope.launch(controller.tracker) {
            // Each tap launches its own delayed job, so quick taps leave several pending hides,
            // and the earliest one to finish hides the group.
            delay(5000)
            controller.controlsGroup?.hide()
        }
    }
}
