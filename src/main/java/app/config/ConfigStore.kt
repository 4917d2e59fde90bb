package app.config

import android.content.Context
import app.models.PaywallConfig
import app.models.PremiumConditionConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jalnerex.android.obrerel.R
import org.xmlpull.v1.XmlPullParser

/**
 * The Remote Config wrapper the screens read. Values are JSON (a number, a boolean or an object) and
 * are parsed into the type asked for; a missing or unreadable value is null, so each caller's own
 * fallback applies.
 */
class ConfigStore private constructor(val values: FirebaseRemoteConfig) {

    fun <T> getConfig(key: ConfigKeys, type: Class<T>): T? =
        try {
            Gson().fromJson(values.getString(key.key), type)
        } catch (e: RuntimeException) {
            null
        }

    fun <T> getValue(key: ConfigKeys, type: Class<T>): T? = getConfig(key, type)

    inline fun <reified T : Any> get(key: ConfigKeys): T? = getConfig(key, T::class.javaObjectType)

    fun getPaywallConfig(): PaywallConfig? = getConfig(ConfigKeys.PAYWALL_CONFIG, PaywallConfig::class.java)

    /** The free-tier limits (boards, sends, items, pages, page elements, subdomains). */
    val premiumCondition: PremiumConditionConfig?
        get() = getConfig(ConfigKeys.PREMIUM_CONDITION_CONFIG, PremiumConditionConfig::class.java)

    fun getPremiumConfig(): PremiumConditionConfig? = premiumCondition

    companion object {
        @Volatile
        private var instance: ConfigStore? = null

        /** Null until [init] ran. */
        @JvmStatic
        fun getInstance(): ConfigStore? = instance

        /** The same, under the names some callers use. */
        @JvmStatic
        fun instance(): ConfigStore? = instance

        @JvmStatic
        fun current(): ConfigStore? = instance

        /** Loads the in-app defaults (res/xml/remote_config_defaults.xml); the Application calls it once. */
        @JvmStatic
        fun init(context: Context): ConfigStore {
            val defaults = HashMap<String, Any>()
            context.resources.getXml(R.xml.remote_config_defaults).use { parser ->
                var tag: String? = null
                var key: String? = null
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> tag = parser.name
                        XmlPullParser.END_TAG -> tag = null
                        XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim()
                            else if (tag == "value" && key != null) defaults[key] = parser.text.trim()
                    }
                }
            }
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setDefaultsAsync(defaults)
            return ConfigStore(remoteConfig).also { instance = it }
        }
    }
}
