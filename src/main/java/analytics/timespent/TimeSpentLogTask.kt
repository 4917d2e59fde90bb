/*
 * Handles an activity pause: it makes sure a session exists, stamps it, and logs the time spent on
 * the paused view. When no activity is counted as active, a SessionTimeoutTask is scheduled on
 * TimeSpentTracker's executor after the configured timeout (60 s by default), and its future is
 * kept in scheduledTask under TimeSpentTracker.lock. The session is recorded last.
 */
package analytics.timespent

import android.os.Bundle
import app.fensatix.SafeGuard
import events.ImplicitEventLogger
import sdk.AppContext
import sdk.UserSettings
import settings.ConfigManager
import java.util.concurrent.TimeUnit

/**
 * アクティビティ一時停止時に滞在時間を記録し、
 * セッションのタイムアウト処理を予約するタスクです。
 */
internal class TimeSpentLogTask(
    private val activityName: String,
    private val resumeTime: Long
) : Runnable {
    override fun run() {
        val now = resumeTime
        val activity = activityName
        if (TimeSpentTracker.session == null) {
            TimeSpentTracker.session = SessionInfo(now, null)
        }
        TimeSpentTracker.session?.lastTime = now

        if (TimeSpentTracker.activeCount.get() <= 0) {
            val task = SessionTimeoutTask(activity, now)
            synchronized(TimeSpentTracker.lock) {
                TimeSpentTracker.scheduledTask = TimeSpentTracker.executor.schedule(
                    task,
                    (ConfigManager.getConfig(AppContext.appId())
                        ?.sessionTimeoutSeconds
                        ?: 60).toLong(),
                    TimeUnit.SECONDS
                )
            }
        }

        // Measured from the tracker's resume time, not this task's constructor value, and
        // truncated to whole seconds. A 2500 ms gap gives 2, and anything under 1000 ms gives 0,
        // which suppresses the event.
        val seconds = if (TimeSpentTracker.resumeTime > 0) {
            (now - TimeSpentTracker.resumeTime) / 1000
        } else {
            0L
        }

        val ctx = AppContext.applicationContext()
        val config = ConfigManager.queryConfig(AppContext.appId(), false)
        // A null config counts as automatic logging being disabled.
        if (config?.automaticLoggingEnabled == true &&
            seconds > 0
        ) {
            val logger = ImplicitEventLogger(ctx, null)
            val params = Bundle(1).apply {
                putCharSequence("fb_aa_time_spent_view_name", activity)
            }
            // 自動ログが有効な場合のみ、クラッシュ保護下で送信する
            if (UserSettings.autoLogAppEventsEnabled() && !SafeGuard.isCrashing(logger)) {
                try {
                    logger.logEvent(
                        "fb_aa_time_spent_on_view",
                        seconds.toDouble(),
                        params,
                        false,
                        TimeSpentTracker.params()
                    )
                } catch (e: Throwable) {
                    // Any throwable from logging goes to SafeGuard rather than propagating out of
                    // run().
                    SafeGuard.handleThrowable(logger, e)
                }
            }
        }

        TimeSpentTracker.session?.record()
    }
}
