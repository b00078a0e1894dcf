/*
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting, not served by any
 * registry): the entries of one line and how the chart draws it (colour and width of the line,
 * circles on the points, and the fill under it, with a drawable or a colour and alpha, down to
 * the position its fill formatter gives).
 */
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineDataSet(private val entries: List<Entry>, val label: String) : ILineDataSet {
    override var color = Color.rgb(140, 234, 255)
    override var lineWidth = 1f
    override var fillColor = Color.rgb(140, 234, 255)
    override var fillAlpha = 85
    override var fillDrawable: Drawable? = null
    override var fillFormatter = IFillFormatter { _, chart -> chart.yChartMin }
    override var isDrawFilledEnabled = false
        private set
    override var isDrawCirclesEnabled = true
        private set
    var isDrawValuesEnabled = true
        private set
    var isDrawIconsEnabled = true
        private set

    fun getValues(): List<Entry> = entries

    override val entryCount get() = entries.size

    override fun getEntryForIndex(index: Int) = entries[index]

    fun setDrawFilled(filled: Boolean) {
        isDrawFilledEnabled = filled
    }

    fun setDrawCircles(enabled: Boolean) {
        isDrawCirclesEnabled = enabled
    }

    /** The stand-in chart writes no values beside the points; this keeps the setting only. */
    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    /** The stand-in chart draws no entry icons; this keeps the setting only. */
    fun setDrawIcons(enabled: Boolean) {
        isDrawIconsEnabled = enabled
    }
}
