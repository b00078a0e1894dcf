/*
 * Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting, not served by any
 * registry): the x and y phases (0..1) the renderers multiply into what they draw; animateX runs
 * the x phase from 0 to 1 and redraws the chart on each frame.
 */
package com.github.mikephil.charting.animation

import android.animation.ValueAnimator

class ChartAnimator(private val onFrame: () -> Unit) {
    var phaseX = 1f
    var phaseY = 1f

    fun animateX(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseX = it.animatedValue as Float
                onFrame()
            }
            start()
        }
    }
}
