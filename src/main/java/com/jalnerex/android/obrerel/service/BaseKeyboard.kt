/*
 * Input method skeleton: onCreateInputView inflates the subclass binding, keeps it, then runs
 * setup, listener attach and the visibility update in that order. Key events arrive through the
 * listener callbacks; onItemTitleChanged receives a key code and label, turning the negative
 * special codes into delete, panel switches or the editor action and committing any other label as
 * text. Dismiss, refresh and clear go to the subclass's visibility, panel and hide hooks.
 */
package com.jalnerex.android.obrerel.service

import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import app.keyboard.BoardEventListener

/**
 * Base of the app's input method: the subclass inflates its view binding, sets up its views and
 * the text keyboard; key events of that keyboard come back here through [BoardEventListener].
 */
abstract class BaseKeyboard<VB : ViewBinding> : InputMethodService(), BoardEventListener {
    /**
     * Null until onCreateInputView runs.
     */
    var binding: VB? = null
    var keyboard: Keyboard? = null

    /** The host field's IME action (GO, SEARCH, NEXT, ...), which picks the action key's icon. */
    val keyboardOptions: Int
        get() = (currentInputEditorInfo?.imeOptions ?: 0) and EditorInfo.IME_MASK_ACTION

    abstract fun inflateBinding(): VB
    abstract fun setupViews()
    abstract fun applyKeyboard()
    abstract fun hideKeyboard()
    abstract fun onPanelChanged()
    abstract fun attachKeyboardListener()
    abstract fun updateGroupVisibility()
    abstract fun showEnglishKeyboard()
    abstract fun showEmojiKeyboard()

    override fun onCreateInputView(): View {
        val vb = inflateBinding()
        // Stored before setupViews so the subclass hooks can reach the views through binding.
        binding = vb
        setupViews()
        attachKeyboardListener()
        updateGroupVisibility()
        return vb.root
    }

    /** Dismisses the text keys (the text panel's back): the board panel shows again. */
    fun dismissKeyboard() {
        updateGroupVisibility()
    }

    override fun onDismiss() {
        dismissKeyboard()
    }

    override fun onRefresh() {
        onPanelChanged()
    }

    override fun onClear() {
        hideKeyboard()
    }

    override fun onItemSelected(position: Int) {
    }

    /** A key of the text or emoji keyboard: delete, the action key, a switch of panel, or its label as text. */
    override fun onItemTitleChanged(position: Int, title: CharSequence) {
        // With no input connection the key is dropped.
        val ic = currentInputConnection ?: return
        when (position) {
            KEYCODE_DELETE -> ic.deleteSurroundingText(1, 0)
            KEYCODE_EMOJI -> showEmojiKeyboard()
            KEYCODE_ALPHABET -> showEnglishKeyboard()
            // Fields with no specific action get a newline; a search field, for one, receives
            // IME_ACTION_SEARCH as an editor action instead.
            KEYCODE_DONE -> if (keyboardOptions == EditorInfo.IME_ACTION_NONE || keyboardOptions == EditorInfo.IME_ACTION_UNSPECIFIED)
                ic.commitText("\n", 1) else ic.performEditorAction(keyboardOptions)
            else -> ic.commitText(title, 1)
        }
    }

    companion object {
        const val KEYCODE_DONE = -4
        const val KEYCODE_DELETE = -5
        const val KEYCODE_EMOJI = -6
        const val KEYCODE_ALPHABET = -7
    }
}
