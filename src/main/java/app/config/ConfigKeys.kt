/*
 * Lists the Remote Config parameters by constant so that ConfigStore lookups take a ConfigKeys
 * value and read its key string. Renaming a key string without changing the defaults file and the
 * console entry leaves that parameter on no value.
 */
package app.config

/**
 * The Remote Config parameters the app reads; [key] is the parameter name, whose in-app default
 * stands in res/xml/remote_config_defaults.xml.
 */
enum class ConfigKeys(val key: String) {
    TRIAL_EXPIRED_DAY_CONFIG("trial_expired_day_config"),
    GUIDE_KEYBOARD_CONFIG("guide_keyboard_config"),
    ONBOARDING_CONFIG("onboarding_config"),
    RATING_CONFIG("rating_config"),
    SHOW_PRE_RATING_CONFIG("show_pre_rating_config"),
    SIGNUP_ACCOUNT_CONTENT_CONFIG("signup_account_content_config"),
    HAS_SHOW_SUPPORT_CONFIG("has_show_support_config"),
    PAYWALL_CONFIG("paywall_config"),
    PREMIUM_CONDITION_CONFIG("premium_condition_config"),
}
