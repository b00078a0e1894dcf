/*
 * Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting, not served by any
 * registry): maps chart values to pixels of the view port's content area, y growing upwards.
 */
package com.github.mikephil.charting.utils

import android.graphics.Matrix
import android.graphics.Path

class Transformer(private val viewPortHandler: ViewPortHandler) {
    private val matrix = Matrix()

    fun prepareMatrix(xMin: Float, xRange: Float, yMin: Float, yRange: Float) {
        val r = viewPortHandler.contentRect
        matrix.reset()
        matrix.postTranslate(-xMin, -yMin)
        matrix.postScale(r.width() / (if (xRange > 0) xRange else 1f), -r.height() / (if (yRange > 0) yRange else 1f))
        matrix.postTranslate(r.left, r.bottom)
    }

    fun pathValueToPixel(path: Path) = path.transform(matrix)

    fun pointValuesToPixel(points: FloatArray) = matrix.mapPoints(points)
}
