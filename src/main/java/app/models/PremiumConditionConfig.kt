package app.models

// For Premium Config
data class PremiumConditionConfig(
    val limitBoard: Int,
    val limitSendContent: Int,
    val limitCreateContent: Int,
    val limitCustomUrlBrandSubDomain: Int,
    val limitCreatePage: Int,
    val limitCreateElementPage: Int
)
