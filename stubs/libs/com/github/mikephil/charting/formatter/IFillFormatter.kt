/*
 * Stand-in for MPAndroidChart's IFillFormatter (com.github.mikephil.charting, not served by any
 * registry): gives the y value a data set's fill reaches down (or up) to.
 */
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

fun interface IFillFormatter {
    fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float
}
