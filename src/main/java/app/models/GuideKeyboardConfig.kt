package app.models

/**
 * Config holding the list of keyboard guides.
 */
data class GuideKeyboardConfig(
    val guides: List<GuideKeyboard>
)
