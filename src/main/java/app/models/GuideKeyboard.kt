package app.models

/**
 * A guide keyboard item with its title, link and colors.
 */
data class GuideKeyboard(
    val title: String,
    val link: String,
    val backgroundColor: String,
    val textColor: String
)
