package app.models

import androidx.annotation.DrawableRes

/**
 * An emoji with icon [iconResource] that represents the emoji [name]
 */
data class Emoji(val name: String, @DrawableRes val iconResource: Int)
