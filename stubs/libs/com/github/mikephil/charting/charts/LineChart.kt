/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by any
 * registry): a view that draws its LineData's sets as lines and fills, scaled so the data's x and
 * y ranges span the view. Drawing goes through its renderer, which the app may replace. The
 * legend, description, axes and grid are switches only (nothing of them is drawn), and so are the
 * touch, drag and zoom settings: the stand-in chart does not move.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), LineDataProvider {

    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var isDragEnabled = true

    val animator = ChartAnimator { postInvalidateOnAnimation() }
    val viewPortHandler = ViewPortHandler(resources.displayMetrics.density)
    override val transformer = Transformer(viewPortHandler)
    var renderer = LineChartRenderer(this, animator, viewPortHandler)
        set(value) {
            field = value
            invalidate()
        }

    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    override val lineData get() = data
    override val yChartMin get() = data?.yMin ?: 0f

    // The stand-in chart takes no touch input and draws no grid background: these change nothing.
    fun setTouchEnabled(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}

    fun animateX(durationMillis: Int) = animator.animateX(durationMillis)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = data ?: return
        viewPortHandler.setChartDimens(width.toFloat(), height.toFloat())
        transformer.prepareMatrix(d.xMin, d.xMax - d.xMin, d.yMin, d.yMax - d.yMin)
        renderer.drawData(canvas)
    }
}
