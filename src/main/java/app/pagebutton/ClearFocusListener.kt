package app.pagebutton

import android.view.View
import app.arch.flow.hide
import app.arch.flow.show

/**
 * Shows the dialog's clear icon while the watched view has focus and hides it when focus leaves;
 * the dialog's binding must exist when focus changes.
 */
class ClearFocusListener(
    private val fragment: app.pagebutton.CreatePageButtonDialog
) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        with(fragment) {
            if (hasFocus) {
                binding.imgClear.show()
            } else {
                binding.imgClear.hide()
            }
        }
    }

}
