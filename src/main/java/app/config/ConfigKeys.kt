package app.config

/** Names of the remote config values the app reads. */
object ConfigKeys {
    const val TRIAL_EXPIRED_DAY_CONFIG = "trial_expired_day_config"
}
