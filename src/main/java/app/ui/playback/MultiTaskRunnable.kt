/*
 * Chooses one of three actions by kind, and target must be the type that kind expects or the cast
 * throws ClassCastException. Kind 1 passes target to a static call on its rtsp class, kind 0 runs
 * the voice-playback progress tick, and any other kind works on a SideSheetBehavior.d_2.
 */
package app.ui.playback

import android.os.Handler
import android.os.Looper
import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView
import com.google.android.material.sidesheet.SideSheetBehavior

class MultiTaskRunnable(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                com.google.android.exoplayer2.source.rtsp.f_2.a(target as com.google.android.exoplayer2.source.rtsp.f_2)
            }

            0 -> {
                val playbackView = target as VoicePlaybackView
                // The loop stops on the first tick that finds keepPlaying false, and each tick
                // posts a new instance rather than reusing this one.
                if (playbackView.keepPlaying) {
                    playbackView.updateProgress()
                    // Re-posts itself every second while playback continues
                    Handler(Looper.getMainLooper()).postDelayed(MultiTaskRunnable(0, playbackView), 1000L)
                }
            }

            else -> {
                val tracker = target as SideSheetBehavior.d_2
                tracker.b = false
                val behavior = tracker.`this$0`
                val dragHelper = behavior.x
                if (dragHelper != null && dragHelper.g()) {
                    tracker.a(tracker.a)
                } else if (behavior.w == 2) {
                    behavior.y(tracker.a)
                }
            }
        }
    }
}
