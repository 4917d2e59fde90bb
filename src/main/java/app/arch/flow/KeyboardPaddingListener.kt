/*
 * Matches a ConstraintLayout's bottom padding to the space the soft keyboard covers, recomputed on
 * every global layout pass, and resets the padding to zero when that space disappears.
 */
package app.arch.flow

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class KeyboardPaddingListener(private val contentView: ConstraintLayout) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        Rect().let { r ->
            contentView.getWindowVisibleDisplayFrame(r)
            val screenHeight = contentView.height
            // For example, a height of 2000 and a visible bottom of 1200 give 800, so the padding
            // becomes 875.
            val keypadHeight = screenHeight - r.bottom
            if(keypadHeight != 0) {
                if(contentView.paddingBottom != keypadHeight) {
                    contentView.setPadding(0, 0, 0, keypadHeight + 75)
                }
            } else if(contentView.paddingBottom != 0 ) { // keyboard hidden
                contentView.setPadding(0, 0, 0, 0)
            }
        }
    }
}
