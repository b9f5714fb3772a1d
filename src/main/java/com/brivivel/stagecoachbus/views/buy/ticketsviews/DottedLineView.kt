/*
 * Renders a thin gray dashed rule as a custom view. It strokes one reused Path segment at a time
 * along the top edge of the canvas. The Paint and Path are created once in init, so onDraw only
 * resets and redraws them.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Draws a horizontal dotted line: 7px dashes repeated every 14px across the canvas width.
 */
class DottedLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    /**
     * Nullable only because they are assigned in initPaints. They are set before any draw.
     */
    var fgPaintSel: Paint? = null
    var baseline: Path? = null

    init {
        initPaints()
    }

    private fun initPaints() {
        baseline = Path()
        fgPaintSel = Paint()
        fgPaintSel!!.alpha = 255
        fgPaintSel?.strokeWidth = 2f
        fgPaintSel?.color = Color.GRAY
        fgPaintSel?.style = Paint.Style.FILL_AND_STROKE
    }

    override fun onDraw(canvas: Canvas) {

        // The path is reset every pass, so each drawPath call strokes a single dash. For a width
        // of 30 the dashes start at x = 0, 14 and 28, and the last one runs to 35.
        var xCurrent = 0
        while (xCurrent < canvas.width) {
            baseline?.reset()
            baseline?.moveTo(xCurrent.toFloat(), 0F)
            baseline?.lineTo((xCurrent + 7).toFloat(), 0F)
            val path = baseline
            val paint = fgPaintSel
            if (path != null && paint != null) {
                canvas.drawPath(path, paint)
            }
            xCurrent += 14
        }

    }

}
