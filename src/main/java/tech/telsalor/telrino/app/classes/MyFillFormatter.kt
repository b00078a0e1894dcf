/*
 * Fill formatter that carries a second line data set as the boundary that BetweenLineChartRenderer
 * fills to.
 */
package tech.telsalor.telrino.app.classes

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * IFillFormatter class which exposes the boundaries of the existing (filled in area).
 */
class MyFillFormatter : IFillFormatter {
    /**
     * Must be a LineDataSet when non-null, because fillLineBoundary casts it to read its entries,
     * and the renderer indexes those entries alongside the data set's.
     */
    private val boundaryDataSet: ILineDataSet?

    /**
     * sets the ILineDataSet that represents the boundary to fill to
     */
    constructor(boundary: ILineDataSet?) {
        boundaryDataSet = boundary
    }

    /**
     * default constructor without a boundary; the fill line boundary is then null
     */
    constructor() {
        // BetweenLineChartRenderer cannot draw a fill with a formatter built this way, since it
        // requires a non-null boundary.
        boundaryDataSet = null
    }

    override fun getFillLinePosition(
        dataSet: ILineDataSet,
        dataProvider: LineDataProvider
    ): Float {
        // the fill is drawn between our own boundary lines rather than down to the bottom of the graph, so this always returns 0.0
        return 0.0f
    }

    /**
     * public accessor for the BoundaryDataSet, set in the constructor
     */
    val fillLineBoundary: List<Entry>?
        get() = if (boundaryDataSet != null) (boundaryDataSet as LineDataSet?)!!.getValues() else null
}
