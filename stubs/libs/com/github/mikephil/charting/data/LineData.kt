/*
 * Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting, not served by any
 * registry): the data sets a line chart draws and the x and y ranges they span.
 */
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineData(val dataSets: List<ILineDataSet>) {
    private val entries get() = dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }

    val xMin get() = entries.minOfOrNull { it.x } ?: 0f
    val xMax get() = entries.maxOfOrNull { it.x } ?: 0f
    val yMin get() = entries.minOfOrNull { it.y } ?: 0f
    val yMax get() = entries.maxOfOrNull { it.y } ?: 0f
}
