package ui.customdomain

import android.view.View
import app.binding.EditTextPanelBinding

class FocusSelectionListener(private val view: EditTextPanelBinding) :
    View.OnFocusChangeListener {

    /**
     * Mirrors focus into the selected state so selector drawables can style the focused input.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.input.isSelected = hasFocus
    }

}
