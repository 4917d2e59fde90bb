/*
 * Runs one of two deferred steps chosen by kind: 0 calls x(false) on a DashMediaSource, and any
 * other value sets enabled to false on a ContextHolder. target must match kind, or the cast throws
 * ClassCastException.
 */
package app.playback

import androidx.media3.exoplayer.dash.DashMediaSource
import app.player.ContextHolder

class DeferredAction(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        if (kind == 0) {
            (target as DashMediaSource).x(false)
        } else {
            val holder = target as ContextHolder
            holder.enabled = false
        }
    }
}
