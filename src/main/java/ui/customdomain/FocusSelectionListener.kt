/*
 * Focus listener that mirrors the focus state onto the binding's input view as its selected state.
 */
package ui.customdomain

import android.view.View
import app.binding.FragmentCustomDomainBinding

class FocusSelectionListener(private val view: FragmentCustomDomainBinding) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        view.input.isSelected = hasFocus
    }

}
