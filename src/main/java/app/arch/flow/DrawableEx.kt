package app.arch.flow

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

/**
 * Extension function to tint a [Drawable] with a specific color.
 *
 */
fun Drawable.tintDrawable(color: Int) {
    // mutate() stops the tint from spreading to other drawables that share the same constant
    // state.
    mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
