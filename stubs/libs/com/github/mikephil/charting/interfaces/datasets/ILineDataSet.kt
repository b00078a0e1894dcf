/*
 * Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting, not served by any
 * registry): a line data set as the renderers and fill formatters see it.
 */
package com.github.mikephil.charting.interfaces.datasets

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IFillFormatter

interface ILineDataSet {
    val entryCount: Int
    val color: Int
    val lineWidth: Float
    val fillColor: Int
    val fillAlpha: Int
    val fillDrawable: Drawable?
    val fillFormatter: IFillFormatter
    val isDrawFilledEnabled: Boolean
    val isDrawCirclesEnabled: Boolean

    fun getEntryForIndex(index: Int): Entry
}
