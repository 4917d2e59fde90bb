/*
 * Handles an activity resume by starting, restarting or extending the session shared through
 * TimeSpentTracker. A missing session is created and logged as a start. An existing one is ended
 * and replaced when the gap since its lastTime passes the configured timeout, or has its count
 * raised when the gap is over one second. Every path then stamps the session with the resume time
 * and records it.
 */
package analytics.timespent

import android.content.Context
import sdk.AppContext
import settings.ConfigManager

internal class ActivityResumeTask(
    private val resumeTime: Long,
    private val appContext: Context,
    private val activityName: String
) : Runnable {
    override fun run() {
        val now = resumeTime
        val activity = activityName
        val ctx = appContext

        // セッションの開始またはタイムアウト判定
        val lastTime = TimeSpentTracker.session?.lastTime
        if (TimeSpentTracker.session == null) {
            TimeSpentTracker.session = SessionInfo(now, null)
            SessionLogger.logStart(
                currentActivity = activity,
                previousActivity = TimeSpentTracker.activityName,
                context = ctx
            )
        } else if (lastTime != null) {
            val interval = now - lastTime
            val timeout = ConfigManager.getConfig(AppContext.appId())
                ?.sessionTimeoutSeconds
                ?: 60
            // The timeout falls back to 60 s when there is no config or no value, giving a limit
            // of 60000 ms. A resume 90000 ms after lastTime starts a new session, 5000 ms raises
            // count, and 500 ms changes nothing.
            if (interval > timeout * 1000) {
                SessionLogger.logEnd(
                    previousActivity = activity,
                    info = TimeSpentTracker.session,
                    currentActivity = TimeSpentTracker.activityName
                )
                SessionLogger.logStart(
                    currentActivity = activity,
                    previousActivity = TimeSpentTracker.activityName,
                    context = ctx
                )
                TimeSpentTracker.session = SessionInfo(now, null)
            } else if (interval > 1000L) {
                TimeSpentTracker.session?.let { session ->
                    session.count++
                }
            }
        }

        TimeSpentTracker.session?.lastTime = now
        TimeSpentTracker.session?.record()
    }
}
