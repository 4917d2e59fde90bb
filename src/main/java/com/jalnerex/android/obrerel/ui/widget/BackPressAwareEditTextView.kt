/*
 * Edit text that runs a replaceable callback when the back key is released, before the input
 * method sees that key.
 */
package com.jalnerex.android.obrerel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class BackPressAwareEditTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    /**
     * Defaults to a no-op until a caller assigns one.
     */
    internal var onPressBackButton: () -> Any? = {}

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onPressBackButton()
            // Returning false leaves the event unconsumed, so the input method still receives it.
            false
        } else
            false
    }
}
