package app.pagebutton

import android.view.View
import app.arch.flow.hide
import app.arch.flow.show

/**
 * Shows the dialog's link clear icon while the watched view has focus and hides it again when
 * focus leaves; the dialog's binding must exist then.
 */
class ClearLinkFocusListener(
    private val fragment: app.pagebutton.CreatePageButtonDialog
) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        with(fragment) {
            if (hasFocus) {
                binding.imgClearLink.show()
            } else {
                binding.imgClearLink.hide()
            }
        }
    }

}
