package paywall.trigger

import android.content.Context
import android.os.Bundle
import app.player.ArgSingletonHolder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs Firebase Analytics events, optionally with a single string parameter.
 */

class AnalyticsTracker(val context: Context) {

    var analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context)

    fun logEvent(eventName: String) {
        analytics?.logEvent(eventName, Bundle())
    }

    fun logEventWithParam(eventName: String, param: String, value: String) {
        // The bundle carries exactly one string parameter; logEvent sends an empty bundle instead.
        analytics?.logEvent(eventName, Bundle().apply {
            this.putString(param, value)
        })
    }

    /** logEventWithParam under the name most callers give it. */
    fun logEvent(eventName: String, param: String, value: String) = logEventWithParam(eventName, param, value)

    fun logContentCreate(contentTypeCondition: String) {
        logEventWithParam(
            "fba_content_create",
            "content_type_condition",
            contentTypeCondition
        )
    }

    /** The create screens' name for [logContentCreate]. */
    fun trackProductCreated(contentTypeCondition: String) = logContentCreate(contentTypeCondition)

    fun track(contentTypeCondition: String) = logContentCreate(contentTypeCondition)

    fun logAstraSignupStatus(successCondition: String) {
        logEventWithParam(
            "fba_astra_signup_status",
            "success_condition",
            successCondition
        )
    }

    companion object : ArgSingletonHolder<AnalyticsTracker, Context>(::AnalyticsTracker)
}

/** The shared tracker, under the names some callers fetch it by. */
fun AnalyticsTracker.Companion.forContext(context: Context) = getInstance(context)

fun AnalyticsTracker.Companion.from(context: Context) = getInstance(context)

fun AnalyticsTracker.Companion.get(context: Context) = getInstance(context)
