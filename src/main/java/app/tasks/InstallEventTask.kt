/*
 * Runs either a token callback or a one-time install report, chosen by mode. In mode 0 it only
 * hands applicationId to a session listener. Otherwise it builds an install-event payload from
 * settings, anonymous id and usage limits, and posts it to "<applicationId>/activities" unless a
 * ping time is already stored. After a successful post it records that time in private shared
 * preferences.
 */
package app.tasks

import analytics.timespent.InstallEvents
import android.content.Context
import app.fensatix.SafeGuard
import common.Logger
import common.Settings
import core.AppContext
import core.GraphRequest
import core.InstallException
import core.LoggingBehavior
import events.AnonymousId
import org.json.JSONException
import org.json.JSONObject

internal class InstallEventTask(
    private val mode: Int,
    private val context: Any,
    private val applicationId: String,
) : Runnable {

    override fun run() {
        // Mode 0 treats applicationId as a token and skips the install ping entirely.
        if (mode == 0) {
            (context as AuthSession.Callback).listener.onToken(applicationId)
            return
        }
        val appContext = context as Context
        if (SafeGuard.isReported(AppContext)) return
        try {
            try {
                val settings = Settings.get(appContext)
                val prefs = appContext.getSharedPreferences(
                    "com.facebook.sdk.attributionTracking",
                    Context.MODE_PRIVATE
                )
                // The key is applicationId followed by "ping"; for "123" it is "123ping". The
                // default 0L means no successful post has been recorded yet.
                val currentTimeMillis = prefs.getLong("${applicationId}ping", 0L)

                val jsonBody: JSONObject?
                try {
                    val aId = AnonymousId.get(appContext)
                    val limitEventUsage = AppContext.isLimited(appContext)
                    jsonBody = InstallEvents.buildPayload(
                        InstallEvents.EventType.MOBILE_INSTALL_EVENT,
                        settings,
                        aId,
                        limitEventUsage,
                        appContext
                    )
                } catch (e: JSONException) {
                    // The wrapped error is swallowed by the inner catch, so a payload failure ends
                    // the run quietly.
                    throw InstallException("An error occurred while publishing install.", e)
                }

                val publishUrl = String.format("%s/activities", applicationId)
                val postRequest = GraphRequest.postRequest(null, publishUrl, jsonBody, null)

                // The request is built on every run but executed only while no time is stored, so
                // runs after a recorded post send nothing.
                if (currentTimeMillis == 0L) {
                    val response = postRequest.execute()
                    // Only an error-free response stores the time, so a failed post is tried again
                    // on a later run.
                    if (response.error == null) {
                        val editor = prefs.edit()
                        editor.putLong("${applicationId}ping", System.currentTimeMillis())
                        editor.apply()

                        val behavior = LoggingBehavior.APP_EVENTS
                        Logger.log(behavior, AppContext.TAG, "MOBILE_APP_INSTALL has been logged")
                    }
                }
            } catch (e: Exception) {
                // Failures while publishing the install event are ignored.
            }
        } catch (th: Throwable) {
            // Only throwables that are not Exceptions get here, since the inner catch takes those,
            // and they are passed to SafeGuard.
            val ctx = AppContext
            SafeGuard.reportException(ctx, th)
        }
    }
}
