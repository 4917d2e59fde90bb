package app.config

/**
 * Stand-in for the app's Firebase Remote Config store (not served here): it holds no fetched
 * values, so every read answers null and callers use their own defaults.
 */
class ConfigStore {
    fun <T> getValue(key: String, type: Class<T>): T? = null

    companion object {
        private val instance = ConfigStore()

        @JvmStatic
        fun getInstance(): ConfigStore? = instance
    }
}
