/*
 * While mOnKeyboardActionListener is null, each event is dropped, except that a title change still
 * dismisses the popup keyboard.
 */
package com.jalnerex.android.obrerel.service

import app.keyboard.BoardEventListener

// Forwards events to the keyboard's own listener.
class KeyboardActionRelay(val keyboard: CustomKeyboard) : BoardEventListener {
    override fun onDismiss() {
        keyboard.mOnKeyboardActionListener?.onDismiss()
    }

    override fun onRefresh() {
        keyboard.mOnKeyboardActionListener?.onRefresh()
    }

    override fun onClear() {
        keyboard.mOnKeyboardActionListener?.onClear()
    }

    override fun onItemSelected(index: Int) {
        keyboard.mOnKeyboardActionListener?.onItemSelected(index)
    }

    override fun onItemTitleChanged(index: Int, label: CharSequence) {
        keyboard.mOnKeyboardActionListener?.onItemTitleChanged(index, label)
        // Only a title change also closes the popup, and only after the listener has been told.
        keyboard.dismissPopupKeyboard()
    }
}
