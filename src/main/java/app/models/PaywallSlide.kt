package app.models

/** One onboarding/paywall slide as the remote config lists it (Gson reads it by field name). */
data class PaywallSlide(
    val title: String?,
    val description: String?,
    val condition: String?,
)
