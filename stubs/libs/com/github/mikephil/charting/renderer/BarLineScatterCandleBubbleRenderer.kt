/*
 * Stand-in for MPAndroidChart's BarLineScatterCandleBubbleRenderer (com.github.mikephil.charting,
 * not served by any registry): the base of the line renderer, holding the chart's animator and
 * view port, and XBounds, the entry indices of a data set that are drawn.
 */
package com.github.mikephil.charting.renderer

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class BarLineScatterCandleBubbleRenderer(
    protected val mAnimator: ChartAnimator,
    protected val mViewPortHandler: ViewPortHandler
) {
    protected val mXBounds = XBounds()

    /** Entries min..min + range are drawn; while animateX runs, range grows with the x phase. */
    class XBounds {
        var min = 0
        var range = 0

        fun set(dataSet: ILineDataSet, animator: ChartAnimator) {
            min = 0
            range = ((dataSet.entryCount - 1) * animator.phaseX).toInt()
        }
    }
}
