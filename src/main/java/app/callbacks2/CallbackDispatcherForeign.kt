/*
 * Serves two roles, chosen by which interface is called and by kind. As a display listener it sets
 * a FrameRateTracker's refresh and frame durations from the display's refresh rate. As a
 * dispatcher it casts the target by kind and passes that target's state or session details to the
 * matching callback.
 */
package app.callbacks2

// The other half of the R8-merged CallbackDispatcher: a frame-rate display listener and event
// dispatch from library internals, not the app's. Moved here from CallbackDispatcher.kt; it stays
// on the left-out list, since the classes it implements are not in the tree.

import android.view.Display
import billing.BillingStateListener
import callbacks.Callbacks
import callbacks.Logger
import events.Dispatcher
import frames.FrameRateTracker
import session.SessionEvents
import session.SessionInfo
import stats.StatsListener

class CallbackDispatcherForeign(private val kind: Int, private val target: Any) :
    Dispatcher.Listener, Callbacks.Callback12,
    FrameRateTracker.DisplayHelper.Listener {

    override fun updateFrameDuration(display: Display?) {
        val tracker = target as FrameRateTracker
        if (display != null) {
            // Example: at 60 Hz the refresh duration is 16,666,666 ns, and the frame duration
            // (80%) is 13,333,332 ns.
            tracker.refreshDurationNanos = (1E9 / display.refreshRate).toLong()
            // Multiplying by 80 before dividing by 100 keeps the integer result exact. For
            // example, at 120 Hz the refresh duration is 8,333,333 ns and the frame duration is
            // 6,666,666 ns.
            tracker.frameDurationNanos = (tracker.refreshDurationNanos * 80L) / 100L
        } else {
            Logger.log()
            // With no display, both durations get Long.MIN_VALUE + 1.
            tracker.frameDurationNanos = -9223372036854775807L
            tracker.refreshDurationNanos = -9223372036854775807L
        }
    }

    /**
     * Any kind other than 0 or 2 only casts callback to StatsListener. A callback of another type
     * throws ClassCastException.
     */
    override fun invoke(callback: Any) {
        // For kind 0 the target must be a StateSource, and for kind 2 a SessionInfo. Otherwise the
        // cast throws.
        when (kind) {
            0 -> {
                val source = target as StateSource
                (callback as BillingStateListener.Callback).onStateChanged(source.currentState)
            }
            2 -> {
                val info = target as SessionInfo
                (callback as SessionEvents.Listener).onSessionChanged(info.details)
            }
            else -> callback as StatsListener
        }
    }
}
