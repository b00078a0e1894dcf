/*
 * Stand-in for MPAndroidChart's LineChartRenderer (com.github.mikephil.charting, not served by any
 * registry). drawData, called from the chart's onDraw, draws each data set: its fill through
 * drawLinearFill (the hook a subclass overrides), then its line and the circles on its points.
 * Paths are built in chart values and mapped to pixels by the chart's Transformer.
 */
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class LineChartRenderer(
    protected val mChart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarLineScatterCandleBubbleRenderer(animator, viewPortHandler) {

    protected val mGenerateFilledPathBuffer = Path()
    private val linePath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val point = FloatArray(2)

    fun drawData(c: Canvas) {
        val trans = mChart.transformer
        for (dataSet in mChart.lineData?.dataSets.orEmpty()) {
            if (dataSet.entryCount == 0) continue
            mXBounds.set(dataSet, mAnimator)
            if (dataSet.isDrawFilledEnabled) drawLinearFill(c, dataSet, trans, mXBounds)
            drawLine(c, dataSet, trans)
        }
    }

    private fun drawLine(c: Canvas, dataSet: ILineDataSet, trans: Transformer) {
        val density = mViewPortHandler.density
        linePath.reset()
        for (i in mXBounds.min..mXBounds.min + mXBounds.range) {
            val e = dataSet.getEntryForIndex(i)
            if (i == mXBounds.min) linePath.moveTo(e.x, e.y * mAnimator.phaseY) else linePath.lineTo(e.x, e.y * mAnimator.phaseY)
        }
        trans.pathValueToPixel(linePath)
        paint.style = Paint.Style.STROKE
        paint.color = dataSet.color
        paint.strokeWidth = dataSet.lineWidth * density
        c.drawPath(linePath, paint)

        if (!dataSet.isDrawCirclesEnabled) return
        paint.style = Paint.Style.FILL
        for (i in mXBounds.min..mXBounds.min + mXBounds.range) {
            val e = dataSet.getEntryForIndex(i)
            point[0] = e.x
            point[1] = e.y * mAnimator.phaseY
            trans.pointValuesToPixel(point)
            c.drawCircle(point[0], point[1], 4 * density, paint)
        }
    }

    /** Fills between the data set's line and its fill formatter's position, over the bounds. */
    protected open fun drawLinearFill(
        c: Canvas,
        dataSet: ILineDataSet,
        trans: Transformer,
        bounds: BarLineScatterCandleBubbleRenderer.XBounds
    ) {
        val filled = mGenerateFilledPathBuffer
        val fillMin = dataSet.fillFormatter.getFillLinePosition(dataSet, mChart)
        val last = bounds.min + bounds.range
        filled.reset()
        filled.moveTo(dataSet.getEntryForIndex(bounds.min).x, fillMin)
        for (i in bounds.min..last) {
            val e = dataSet.getEntryForIndex(i)
            filled.lineTo(e.x, e.y * mAnimator.phaseY)
        }
        filled.lineTo(dataSet.getEntryForIndex(last).x, fillMin)
        filled.close()
        trans.pathValueToPixel(filled)
        val drawable = dataSet.fillDrawable
        if (drawable != null) {
            drawFilledPath(c, filled, drawable)
        } else {
            drawFilledPath(c, filled, dataSet.fillColor, dataSet.fillAlpha)
        }
    }

    /** Paints the drawable over the chart's content area, clipped to the path. */
    protected fun drawFilledPath(c: Canvas, filledPath: Path, drawable: Drawable) {
        val save = c.save()
        c.clipPath(filledPath)
        val r = mViewPortHandler.contentRect
        drawable.setBounds(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt())
        drawable.draw(c)
        c.restoreToCount(save)
    }

    /** Fills the path with the colour at the given alpha (0..255). */
    protected fun drawFilledPath(c: Canvas, filledPath: Path, fillColor: Int, fillAlpha: Int) {
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(fillAlpha, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor))
        c.drawPath(filledPath, paint)
    }
}
