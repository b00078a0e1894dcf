/*
 * Chart renderer that fills the area between a data set's line and a second boundary line, taken
 * from the set's MyFillFormatter, instead of down to the axis. The fill is drawn in chunks. Each
 * chunk is a closed path that runs along the data forwards and the boundary backwards, is
 * converted to pixels, and is painted with the set's drawable or else its colour and alpha.
 */
package tech.telsalor.telrino.app.classes

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draw filled in a line chart area between two (variable sized) lines instead of to the bottom.
 */
class BetweenLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawLinearFill(
        c: Canvas,
        dataSet: ILineDataSet,
        trans: Transformer,
        bounds: BarLineScatterCandleBubbleRenderer.XBounds,
    ) {
        val filled = mGenerateFilledPathBuffer
        val boundaryIndex = bounds.min
        val boundaryEnd = bounds.range + bounds.min
        var startingIndex = boundaryIndex
        var endingIndex: Int
        var indexInterval = 128
        var currentStartIndex: Int
        var currentEndIndex: Int

        // fill in chunks of at most 128 entries
        do {
            currentStartIndex = startingIndex
            endingIndex = startingIndex + indexInterval
            // Each chunk ends on the index the next one starts at, so the fills join without gaps.
            // With min 0 and range 300 the chunks cover 0..128, 128..256 and 256..300; the fourth
            // pass starts at 384, past the end, and ends the loop.
            currentEndIndex = if (endingIndex > boundaryEnd) boundaryEnd else endingIndex
            if (currentStartIndex <= currentEndIndex) {
                // create a new path
                this.generateFilledPath(
                    dataSet, currentStartIndex, currentEndIndex,
                    filled
                )
                trans.pathValueToPixel(filled)
                val drawable = dataSet.fillDrawable
                if (drawable != null) {
                    drawFilledPath(c, filled, drawable)
                } else {
                    drawFilledPath(c, filled, dataSet.fillColor, dataSet.fillAlpha)
                }
            }
            startingIndex += indexInterval

        } while (currentStartIndex <= currentEndIndex)
    }

    private fun generateFilledPath(dataSet: ILineDataSet, startIndex: Int, endIndex: Int, outputPath: Path) {
        // Requires the set's fill formatter to be a MyFillFormatter with a boundary, otherwise the
        // cast or the !! throws. Boundary entries are read by the same index as data entries, so
        // the boundary set needs at least as many entries.
        val boundaryFormatter = dataSet.fillFormatter as MyFillFormatter
        val boundaryEntries = boundaryFormatter.fillLineBoundary!!
        // Animation phase from 0 to 1, multiplied into the y values so the fill grows along with
        // the chart's y animation.
        val phaseY: Float = mAnimator.phaseY

        outputPath.reset()

        val currentEntry = dataSet.getEntryForIndex(startIndex)
        outputPath.moveTo(currentEntry.x, boundaryEntries[startIndex].y * phaseY)
        outputPath.lineTo(currentEntry.x, currentEntry.y * phaseY)

        // trace the data line forwards
        for (x in (startIndex + 1)..endIndex) {
            val currentEntry = dataSet.getEntryForIndex(x)
            outputPath.lineTo(currentEntry.x, currentEntry.y * phaseY)
        }

        // trace the boundary line backwards
        for (x in endIndex downTo (startIndex + 1)) {
            val currentEntry = boundaryEntries[x]
            outputPath.lineTo(currentEntry.x, currentEntry.y * phaseY)
        }

        outputPath.close()
    }
}
