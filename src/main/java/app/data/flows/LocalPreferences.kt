package app.data.flows

import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.core.content.edit
import app.config.ConfigKeys
import app.config.ConfigStore
import java.util.concurrent.TimeUnit

class LocalPreferences(private val prefs: SharedPreferences) {


    fun getAccessToken(): String {
        return prefs.getString("KEY_ACCESS_TOKEN", "") ?: ""
    }

    fun getDailySendCount():Int{
        var lastSentContent = prefs.getLong("KEY_SYSTEM_TIME_SEND_CONTENT", 0L)


        // A missing timestamp is set to now on first read, so a fresh install starts with today's
        // count.
        if (lastSentContent == 0L) {
            prefs.edit(commit = true) { putLong("KEY_SYSTEM_TIME_SEND_CONTENT", System.currentTimeMillis()) }
        }

        // When the stored timestamp is not today, the counter resets to 0 and the timestamp moves
        // to now, giving a per-day count.
        if (!DateUtils.isToday(prefs.getLong("KEY_SYSTEM_TIME_SEND_CONTENT", 0L))) {
            prefs.edit(commit = true) { putInt("KEY_NUMBER_SEND_CONTENT", 0) }
            prefs.edit(commit = true) { putLong("KEY_SYSTEM_TIME_SEND_CONTENT", System.currentTimeMillis()) }
        }

        return prefs.getInt("KEY_NUMBER_SEND_CONTENT", 0)
    }

    fun saveUserName(subDomain : String){
        prefs.edit(commit = true) { putString("KEY_USER_NAME", subDomain) }
    }

    fun isTrialExpired(): Boolean {
        // With no stored trial time, lastTime is 0 and the gap spans the whole epoch, so the trial
        // reads as expired.
        var lastTime = prefs.getLong("KEY_SYSTEM_TIME_TRIAL", 0L)
        var gap = (System.currentTimeMillis() - lastTime)
        var timeDay = TimeUnit.DAYS.convert(gap, TimeUnit.MILLISECONDS)


        // Falls back to 3 days when the store or key is absent; e.g. a 3-day-old timestamp gives
        // timeDay 3, which counts as expired.
        val expiredDay = ConfigStore.getInstance()?.getValue(ConfigKeys.TRIAL_EXPIRED_DAY_CONFIG, Int::class.javaObjectType) ?: 3
        return timeDay >= expiredDay
    }
}
