package app.data.flows

import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.core.content.edit
import app.config.ConfigKeys
import app.config.ConfigStore
import java.util.concurrent.TimeUnit

class LocalPreferences(val prefs: SharedPreferences) {
    // Callers reach the same SharedPreferences under three names; Java reads preferences as a field.
    @JvmField val preferences: SharedPreferences = prefs
    @JvmField val sharedPreferences: SharedPreferences = prefs

    val accessToken: String @JvmName("accessTokenValue") get() = getAccessToken()
    fun getUserToken(): String = getAccessToken()
    fun getRefreshToken(): String? = prefs.getString("KEY_REFRESH_TOKEN", null)
    fun saveAccessToken(token: String?) = prefs.edit(commit = true) { putString("KEY_ACCESS_TOKEN", token) }
    fun saveRefreshToken(token: String?) = prefs.edit(commit = true) { putString("KEY_REFRESH_TOKEN", token) }

    val dailySendCount: Int @JvmName("dailySendCountValue") get() = getDailySendCount()
    val isTrialExpired: Boolean @JvmName("trialExpiredValue") get() = isTrialExpired()
    // The paywall, the creation limits and their counters apply once the trial is over; callers
    // ask under these names.
    // A null creation time keeps 0, which reads as an expired trial.
    fun setTrialTime(time: Long?) = prefs.edit(commit = true) { putLong("KEY_SYSTEM_TIME_TRIAL", time ?: 0L) }

    fun save(userName: String) = saveUserName(userName)
    fun setSubDomain(subDomain: String) = saveUserName(subDomain)

    /** Board ids in the user's order, joined by ", "; null when no order is saved. */
    val orderBoard: String? get() = prefs.getString("KEY_ORDER_BOARDS", null)
    fun updateOrderBoards(ids: String) = prefs.edit(commit = true) { putString("KEY_ORDER_BOARDS", ids) }
    val hiddenBoards: Set<String>? get() = prefs.getStringSet("KEY_UNABLE_BOARDS", null)
    /** Puts the board into the set the keyboard leaves out, or takes it out of it. */
    fun changeStateBoard(id: String, hide: Boolean) {
        val ids = HashSet(hiddenBoards.orEmpty())
        if (hide) ids.add(id) else ids.remove(id)
        prefs.edit(commit = true) { putStringSet("KEY_UNABLE_BOARDS", ids) }
    }

    /** Title of the chosen ThemeMode; "System" (ThemeMode.SYSTEM) when none is saved. */
    val themeMode: String get() = prefs.getString("KEY_MODE", "System") ?: "System"
    fun saveFirstOrDefaultOpenApp(first: Boolean) = prefs.edit(commit = true) { putBoolean("KEY_FIRST_TIME_OPEN_APP", first) }

    /** When the app was first opened; the first read stores now. */
    val firstOpenDate: Long
        get() {
            if (prefs.getLong("KEY_FIRST_OPEN_DATE", 0L) == 0L) prefs.edit(commit = true) { putLong("KEY_FIRST_OPEN_DATE", System.currentTimeMillis()) }
            return prefs.getLong("KEY_FIRST_OPEN_DATE", 0L)
        }
    var deviceId: String?   // ANDROID_ID, null where the device gives none
        get() = prefs.getString("KEY_DEVICE_ID", "") ?: ""
        set(value) = prefs.edit(commit = true) { putString("KEY_DEVICE_ID", value) }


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
