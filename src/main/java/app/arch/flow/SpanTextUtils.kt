/*
 * Styles the first occurrence of a substring inside a TextView's current text. colorSubstring
 * makes it bold and recolours it. setClickableSubstring makes it a tappable span, optionally bold,
 * that forwards taps to a listener. setClickableText is the same call under another name. When the
 * substring is absent, the text is left as it was.
 */
package app.arch.flow

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jalnerex.android.obrerel.R

fun AppCompatTextView.colorSubstring(subStringToColorize: String) {
    val spannableText = SpannableString(this.text)
    // indexOf finds only the first occurrence. In "Accept the Terms", "Terms" spans 11 to 16.
    val startIndex = this.text.indexOf(subStringToColorize)
    val endIndex = startIndex + subStringToColorize.length
    val color = ContextCompat.getColor(this.context, R.color.colorTextDefault)
    if (startIndex != -1) {
        spannableText.setSpan(
            ForegroundColorSpan(color), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.setText(spannableText, TextView.BufferType.SPANNABLE)
    }
}

fun TextView.setClickableSubstring( subStringToColorize: String, bold: Boolean,viewClick: View.OnClickListener) {

    val spannableText = SpannableString(this.text)

    val clickableSpan : ClickableSpan = object : ClickableSpan(){
        // Calling super keeps the default link drawing, such as the underline; only the colour is
        // then replaced.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val color = ContextCompat.getColor(this@setClickableSubstring.context, R.color.colorTermPaywall)
            ds.color = color
        }
        override fun onClick(widget: View) {
            val tv = widget as TextView
            val edit = tv.text
            // Moves the selection back to offset 0 and redraws before handing the tap to the
            // caller's listener.
            android.text.Selection.setSelection(edit as Spannable,0)
            tv.invalidate()

            viewClick.onClick(widget)
        }
    }
    val startIndex = this.text.indexOf(subStringToColorize)
    val endIndex = startIndex + subStringToColorize.length
    // A result of -1 means the substring was not found, so no span, movement method or new text is
    // applied.
    if (startIndex != -1) {
        spannableText.setSpan(
            clickableSpan, startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (bold) {
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod as its
        // movement method.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableText, TextView.BufferType.SPANNABLE)
    }
}

/**
 * Delegates unchanged to setClickableSubstring.
 */
fun TextView.setClickableText(subString: String, bold: Boolean, viewClick: View.OnClickListener) =
    setClickableSubstring(subString, bold, viewClick)
