/*
 * Draws a grey 270-degree arc as a loading spinner while shown is true. Setting shown redraws the
 * view. Each drawn frame moves the start angle on and asks for the next frame, so the spin lives
 * only in onDraw and stops once shown is false.
 */
package com.jalnerex.android.obrerel.ui.widget.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The loading spinner: a turning arc, drawn only while [shown]. */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var shown = false
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
        color = 0xFF888888.toInt()
    }
    private val bounds = RectF()
    private var startAngle = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!shown) return
        // Insetting by the full stroke width keeps the round-capped stroke inside the view's
        // edges.
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, startAngle, 270f, false, paint)
        // Wraps at 360: 354 + 6 gives 0, so the angle stays in 0 until 360.
        startAngle = (startAngle + 6f) % 360f
        postInvalidateOnAnimation()
    }
}
