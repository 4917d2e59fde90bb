/*
 * Rewind handler: passes r() minus 15 000 to f, then refreshes progress.
 */
package app.ui.playback

import android.view.View
import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView

class SeekBackwardAction(
    private val playbackView: VoicePlaybackView
) : Function1<View, Unit> {

    override fun invoke(btn: View) {
        playbackView.player?.run { f(r() - 15_000L) }
        playbackView.updateProgress()
    }
}
