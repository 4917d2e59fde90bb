package app.callbacks2

import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import billing.BillingStateListener
import callbacks.Callbacks
import callbacks.Logger
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessFragment
import com.jalnerex.android.obrerel.ui.oboarding.SetUpKeyboardFragment
import events.Dispatcher
import frames.FrameRateTracker
import ui.callbacks.ActivityHost
import ui.keyboardsetup.KeyboardPermissionStatusLiveData
import session.SessionEvents
import session.SessionInfo
import stats.StatsListener
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.replaceFragmentDefault

/**
 * Only invoke reads kind. The other callbacks cast target to their own type whatever kind is.
 */
class CallbackDispatcher(private val kind: Int, private val target: Any) :
    Dispatcher.Listener, ActivityResultCallback<ActivityResult>, Callbacks.Callback12,
    FrameRateTracker.DisplayHelper.Listener {

    override fun updateFrameDuration(display: Display?) {
        val tracker = target as FrameRateTracker
        if (display != null) {
            // Example: at 60 Hz the refresh duration is 16,666,666 ns, and the frame duration
            // (80%) is 13,333,332 ns.
            tracker.refreshDurationNanos = (1E9 / display.refreshRate).toLong()
            tracker.frameDurationNanos = (tracker.refreshDurationNanos * 80L) / 100L
        } else {
            Logger.log()
            // With no display, both durations get Long.MIN_VALUE + 1.
            tracker.frameDurationNanos = -9223372036854775807L
            tracker.refreshDurationNanos = -9223372036854775807L
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as AllowFullAccessFragment
        // The result is ignored unless this app's own input method is enabled.
        if (fragment.requireActivity().isOwnImeEnabled) {
            val hostFragment = fragment.parentFragment
            (hostFragment as? ActivityHost)?.analyticsTracker?.logEvent("fba_active_keyboard")
            KeyboardPermissionStatusLiveData.PermissionStatusHolder.getInstance().value = true
            val activity = fragment.activity
            if (activity is AllowFullAccessActivity) {
                // Moves to keyboard setup only inside AllowFullAccessActivity. Other hosts only
                // get the event and the live data update.
                activity.replaceFragmentDefault(R.id.frContainer, SetUpKeyboardFragment())
            }
        }
    }

    /**
     * Any kind other than 0 or 2 only casts callback to StatsListener. A callback of another type
     * throws ClassCastException.
     */
    override fun invoke(callback: Any) {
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
