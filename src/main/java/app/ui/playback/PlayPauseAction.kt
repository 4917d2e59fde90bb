/*
 * Play/pause handler that toggles keepPlaying, then starts playback or shows the play state.
 */
package app.ui.playback

import android.view.View
import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView

class PlayPauseAction(
    private val playbackView: VoicePlaybackView
) : Function1<View, Unit> {

    override fun invoke(btn: View) {
        val pv = playbackView
        pv.keepPlaying = !pv.keepPlaying
        val remaining = (pv.player?.A() ?: 0L) - (pv.player?.r() ?: 0L)
        // For example, A()=30 000 and r()=30 000 give 0, so f(0) runs. A null player also gives 0.
        if (remaining <= 0) {
            pv.player?.f(0L)
        }
        if (pv.keepPlaying) {
            pv.startPlaying()
        } else {
            pv.showPlayState()
        }
    }
}
