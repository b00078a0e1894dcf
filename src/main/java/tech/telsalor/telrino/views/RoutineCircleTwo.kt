/*
 * Draws a ring made of a full background circle with coloured arcs painted on top, one arc per
 * entry in routineCircleItems. Callers fill or replace that list, and each onDraw pass reads it.
 * Nothing here calls invalidate, so the caller must request a redraw after changing the items. The
 * stroke width and circle bounds are recomputed on every draw from the view's current size.
 */
package tech.telsalor.telrino.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import java.util.ArrayList

import tech.telsalor.telrino.R

class RoutineCircleTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Starts empty in init, so drawing before any items are added shows only the background ring.
     */
    lateinit var routineCircleItems: ArrayList<RoutineCircleItem>
    var strokeWidth = 0f

    init {
        routineCircleItems = ArrayList()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is 15 dp in pixels using the system density, so a density of 2 gives 30 px.
        strokeWidth = 15 * Resources.getSystem().displayMetrics.density

        // Square bounds of the circle, centred in the view and inset by the stroke width
        val minValue = if (width < height) width else height
        // For a 300×400 view with a 30 px stroke, minValue is 300 and the radius is 120. This
        // gives left 30, top 80, right 270 and bottom 320, a 240 px square centred at (150, 200).
        val radiusValue = (minValue - 2 * strokeWidth) / 2
        val leftValue = (width - 2 * strokeWidth) / 2 - radiusValue + strokeWidth
        val topValue = (height - 2 * strokeWidth) / 2 - radiusValue + strokeWidth
        val rightValue = (width - 2 * strokeWidth) / 2 - radiusValue + strokeWidth + minValue - 2 * strokeWidth
        val bottomValue = (height - 2 * strokeWidth) / 2 - radiusValue + strokeWidth + minValue - 2 * strokeWidth

        val rect = RectF()
        rect[leftValue, topValue, rightValue] = bottomValue
        var persPaint = Paint()
        persPaint.color = resources.getColor(R.color.circle_stroke)
        persPaint.strokeWidth = strokeWidth
        persPaint.isAntiAlias = true
        persPaint.strokeCap = Paint.Cap.ROUND
        persPaint.style = Paint.Style.STROKE
        // A full 360° sweep in circle_stroke colour forms the track under the item arcs.
        canvas.drawArc(rect, 0f, 360f, false, persPaint)

        // Items are drawn in list order, so a later arc covers an earlier one where they overlap.
        for (routineCircleItem in routineCircleItems) {
            persPaint = Paint()
            persPaint.color = routineCircleItem.color
            persPaint.strokeWidth = strokeWidth
            persPaint.isAntiAlias = true
            persPaint.strokeCap = Paint.Cap.ROUND
            persPaint.style = Paint.Style.STROKE
            persPaint.color = routineCircleItem.color

            // endAngle is passed as drawArc's sweep, so it is a length in degrees from startAngle.
            // Angle 0 is three o'clock, and positive values run clockwise.
            canvas.drawArc(
                rect,
                routineCircleItem.startAngle.toFloat(),
                routineCircleItem.endAngle.toFloat(),
                false,
                persPaint
            )
        }
    }


}
