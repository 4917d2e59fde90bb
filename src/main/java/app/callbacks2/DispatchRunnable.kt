/*
 * Runs one of three deferred actions chosen by kind, casting the two untyped constructor arguments
 * to the types each branch expects.
 */
package app.callbacks2

import android.os.Bundle
import android.util.Pair
import fensatix.FensaTixHandler
import login.LoginTracker
import source.ResultSource
import tasks.TaskRunner

class DispatchRunnable(private val first: Any, private val kind: Int, private val second: Any) : Runnable {
    override fun run() {
        // For kind 0, the second argument is a Pair of an Int and a result that may be null. Both
        // are handed to the host of the holder's enclosing ItemSource.
        if (kind == 0) {
            val holder = first as ItemSource.Holder
            val itemWithResult = second as Pair<Int, ResultSource.ItemResult?>
            holder.`this$0`.host.onItemResult(itemWithResult.first, itemWithResult.second)
        } else if (kind == 1) {
            TaskRunner.start(first)
            throw NullPointerException()
        } else {
            // Every kind other than 0 and 1, including negatives, lands here. The casts throw
            // ClassCastException unless first is a LoginTracker and second is a Bundle.
            val loginTracker = first as LoginTracker
            val data = second as Bundle
            // Logging is skipped while LoginTracker is flagged as crashing. Any throwable is
            // passed to FensaTixHandler instead of propagating.
            if (!FensaTixHandler.isObjectCrashing(LoginTracker::class.java)) {
                try {
                    loginTracker.logger.logEvent(data, "fb_mobile_login_heartbeat")
                } catch (th: Throwable) {
                    FensaTixHandler.handleThrowable(LoginTracker::class.java, th)
                }
            }
        }
    }
}
