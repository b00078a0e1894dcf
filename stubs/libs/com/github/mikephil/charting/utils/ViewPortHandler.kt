/*
 * Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting, not served by any
 * registry): the area of the chart view the data is drawn in.
 */
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler(val density: Float) {
    val contentRect = RectF()

    /** Keeps a margin of half a circle so the line and its circles at the edges stay inside. */
    fun setChartDimens(width: Float, height: Float) {
        val margin = 4 * density
        contentRect.set(margin, margin, width - margin, height - margin)
    }
}
