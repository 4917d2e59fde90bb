package app.ui.playback

import android.view.View
import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView

// Jumps to the end, pauses playback and notifies the view's delete callback.
class SeekToEndAction(
    private val playbackView: VoicePlaybackView
) : Function1<View, Unit> {

    override fun invoke(btn: View) {
        val pv = playbackView
        // The player calls are skipped when player is null, but onDeleteCallback always runs.
        pv.player?.run { f(A()) }
        pv.player?.F(false)
        pv.onDeleteCallback.invoke()
    }
}
