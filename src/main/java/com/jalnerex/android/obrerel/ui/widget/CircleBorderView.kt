/*
 * Image view that paints a filled circle inside a thin ring as its background, with both colours
 * settable at runtime. Each draw reconfigures the two oval drawables and reassigns the shared
 * layer drawable as the background.
 */
package com.jalnerex.android.obrerel.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleBorderView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    /**
     * Setting either colour invalidates the view, so the next onDraw applies it.
     */
    internal var colorBorder: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    internal var colorCircle: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var borderCircle: GradientDrawable? = GradientDrawable()
    private var fillCircle: GradientDrawable? = GradientDrawable()
    private var layers: LayerDrawable? = LayerDrawable(arrayOf(borderCircle, fillCircle))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        borderCircle?.shape = GradientDrawable.OVAL
        // The ring stroke is 2 dp, converted to pixels through the display density.
        borderCircle?.setStroke((2 * resources.displayMetrics.density).toInt(), colorBorder)
        fillCircle?.shape = GradientDrawable.OVAL
        fillCircle?.setColor(colorCircle)
        // At density 2 the ring is 96 px, the fill 80 px and the offset (96 - 80) / 2 = 8, which
        // centres the fill inside the ring.
        val borderWidth = (48 * resources.displayMetrics.density).toInt()
        val foregroundWidth = (40 * resources.displayMetrics.density).toInt()
        val offset = (borderWidth - foregroundWidth) / 2
        borderCircle?.setBounds(0, 0, borderWidth, borderWidth)
        fillCircle?.setBounds(offset, offset, offset + foregroundWidth, offset + foregroundWidth)
        background = layers
    }
}
