/*
 * Stand-in for MPAndroidChart's LineDataProvider (com.github.mikephil.charting, not served by any
 * registry): what a line renderer reads from its chart.
 */
package com.github.mikephil.charting.interfaces.dataprovider

import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Transformer

interface LineDataProvider {
    val lineData: LineData?
    val yChartMin: Float
    val transformer: Transformer
}
