/*
 * Builds one emoji category's Keyboard from the XML resource xmlId when the adapter is
 * constructed, and keeps it beside the view passed as inputView.
 */
package com.jalnerex.android.obrerel.service

import android.content.Context
import android.view.View

/**
 * The emoji of one category of the keyboard's emoji panel: the R.xml.emoji_* layout [xmlId] read as
 * keys for the keyboard view shown in [inputView]; a tapped emoji goes into the host's field as
 * its label, like a letter (BaseKeyboard.onItemTitleChanged).
 */
class EmojiAdapter(context: Context, val xmlId: Int, val inputView: View?) {
    val keyboard = Keyboard(context, xmlId, 0)
}
