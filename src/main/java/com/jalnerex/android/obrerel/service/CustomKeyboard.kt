/*
 * Custom-drawn key grid: sizes itself from the keyboard plus padding, draws each key as an inset
 * grey box with its icon or label centered, and on finger-up reports the key under the touch to
 * the listener. Setting a keyboard remeasures and redraws.
 */
package com.jalnerex.android.obrerel.service

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.keyboard.BoardEventListener

/**
 * The text keyboard's view: draws the keys of [keyboard] and reports a tapped key to
 * [mOnKeyboardActionListener] as (code, label).
 */
class CustomKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var mOnKeyboardActionListener: BoardEventListener? = null

    var keyboard: Keyboard? = null
        set(value) {
            field = value
            // A new keyboard may change the size onMeasure reports.
            requestLayout()
            invalidate()
        }

    private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 16f * resources.displayMetrics.density
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val kb = keyboard ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width follows the parent's spec through resolveSize; height is always the keyboard's
        // height plus padding.
        setMeasuredDimension(resolveSize(kb.width + paddingLeft + paddingRight, widthMeasureSpec), kb.height + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (key in keyboard?.keys ?: return) {
            val left = (paddingLeft + key.x).toFloat()
            val top = (paddingTop + key.y).toFloat()
            // A 2-pixel inset on each side leaves a 4-pixel gap between neighboring keys.
            canvas.drawRect(left + 2, top + 2, left + key.width - 2, top + key.height - 2, keyPaint)
            val icon = key.icon
            if (icon != null) {
                // Centers at intrinsic size: a 40-wide icon in a 100-wide key at left 10 starts at
                // x 40.
                val x = (left + (key.width - icon.intrinsicWidth) / 2).toInt()
                val y = (top + (key.height - icon.intrinsicHeight) / 2).toInt()
                icon.setBounds(x, y, x + icon.intrinsicWidth, y + icon.intrinsicHeight)
                icon.draw(canvas)
            } else {
                // Offsets the baseline by half of ascent plus descent to center the text
                // vertically.
                canvas.drawText(key.label.toString(), left + key.width / 2, top + key.height / 2 - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - paddingLeft
            val y = event.y.toInt() - paddingTop
            // Bounds are half-open and the first match wins, so a touch on a shared edge goes to
            // the key right or below.
            keyboard?.keys?.firstOrNull { x >= it.x && x < it.x + it.width && y >= it.y && y < it.y + it.height }?.let {
                mOnKeyboardActionListener?.onItemTitleChanged(it.code, it.label)
            }
        }
        // True for every event, including ACTION_DOWN, so the view keeps receiving the gesture up
        // to ACTION_UP.
        return true
    }

    /** Closes the popup of a key's extra characters; keys here open none, so only a redraw is left. */
    fun dismissPopupKeyboard() {
        invalidate()
    }
}
