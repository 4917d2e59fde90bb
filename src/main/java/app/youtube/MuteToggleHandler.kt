/*
 * Toggles the player's sound on each tap by flipping controller.isSeeking and acting on its new
 * value: true mutes and shows the mute icon, false unmutes and restores the volume icon.
 */
package app.youtube

import android.view.View
import com.jalnerex.android.obrerel.R

internal class MuteToggleHandler(private val controller: YoutubeController) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.isSeeking = !controller.isSeeking
        if (controller.isSeeking) {
            controller.youTubePlayer.mute()
            controller.volumeButton?.setImageResource(R.drawable.ic_mute_speaker)
        } else {
            controller.youTubePlayer.unMute()
            controller.volumeButton?.setImageResource(R.drawable.ic_volume)
        }
    }
}
