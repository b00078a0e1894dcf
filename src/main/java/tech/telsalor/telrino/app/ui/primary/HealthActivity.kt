/*
 * Shows a full-screen chart of two fixed thirteen-point series, with the action bar hidden and the
 * status bar recoloured. onCreate sets up a LineChart with no legend, axes, grid or description
 * but with drag and pinch zoom enabled. It then calls drawFirstline, which fills the dataSets
 * field, and wraps that list in LineData. The upper series is filled, its fill formatter is given
 * the lower series, and the chart's renderer is replaced with BetweenLineChartRenderer.
 */
package tech.telsalor.telrino.app.ui.primary

import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.BetweenLineChartRenderer
import tech.telsalor.telrino.app.classes.MyFillFormatter

class HealthActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var chart: LineChart

    /**
     * Filled once by drawFirstline and then wrapped by LineData: index 0 is the filled upper set
     * and index 1 is the lower set.
     */
    val dataSets = ArrayList<ILineDataSet>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health)

        supportActionBar?.hide()

        //status bar custom color
        val window: Window = getWindow()
        // statusBarColor only takes effect when the translucent flag is cleared and the window
        // draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.rounded_element)

        //chart init
        chart = findViewById(R.id.weighChart)
        val legend = chart.legend
        legend.isEnabled = false

        chart.background = resources.getDrawable(R.drawable.home_page_logo)

        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.setDrawGridLines(false)
        chart.setDrawGridBackground(false)

        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.setPinchZoom(true)

        // With every axis off, and both sets at zero line width in a transparent colour, only the
        // fill of the upper set is visible over the background.
        chart.xAxis.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false

        // Draw LineChart //
        drawFirstline()
        chart.animateX(300)
        val data = LineData(dataSets)
        // The renderer is swapped after the data is set and is given the chart's own animator and
        // viewPortHandler, so it shares the chart's animation progress and value-to-pixel mapping.
        chart.data = data

        // Custom renderer for the chart //
        chart.renderer = BetweenLineChartRenderer(chart, chart.animator, chart.viewPortHandler)
    }


    /**
     * Builds two series at x = 0 to 12 in which the upper value is always above the lower one, for
     * example 4.3 over 2.5 at x = 0 and 11.8 over 7.8 at x = 12.
     */
    private fun drawFirstline() {
        var values1 = ArrayList<Entry>()
        values1.add(Entry(0F, 4.3F))
        values1.add(Entry(1F, 5.7F))
        values1.add(Entry(2F, 7F))
        values1.add(Entry(3F, 7.9F))
        values1.add(Entry(4F, 8.6F))
        values1.add(Entry(5F, 9.2F))
        values1.add(Entry(6F, 9.7F))
        values1.add(Entry(7F, 10.2F))
        values1.add(Entry(8F, 10.5F))
        values1.add(Entry(9F, 10.9F))
        values1.add(Entry(10F, 11.2F))
        values1.add(Entry(11F, 11.5F))
        values1.add(Entry(12F, 11.8F))

        var lowerValue = ArrayList<Entry>()
        lowerValue.add(Entry(0F, 2.5F))
        lowerValue.add(Entry(1F, 3.4F))
        lowerValue.add(Entry(2F, 4.4F))
        lowerValue.add(Entry(3F, 5.1F))
        lowerValue.add(Entry(4F, 5.6F))
        lowerValue.add(Entry(5F, 6.1F))
        lowerValue.add(Entry(6F, 6.4F))
        lowerValue.add(Entry(7F, 6.7F))
        lowerValue.add(Entry(8F, 7F))
        lowerValue.add(Entry(9F, 7.2F))
        lowerValue.add(Entry(10F, 7.3F))
        lowerValue.add(Entry(11F, 7.4F))
        lowerValue.add(Entry(12F, 7.8F))

        // The label is never shown because the legend is disabled in onCreate.
        val set1: LineDataSet
        // create a dataset and give it a label
        set1 = LineDataSet(values1, "DataSet 1")

        set1.setDrawIcons(false)

        set1.setDrawCircles(false)
        set1.setDrawValues(false)

        // Only set1 is filled; lowerDataSet is not filled but is passed to MyFillFormatter below.
        set1.setDrawFilled(true)
        set1.lineWidth = 0f

        set1.color = ContextCompat.getColor(this, R.color.transparent)
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            val drawable = ContextCompat.getDrawable(this, R.color.chart_fill)
            // Loading a colour resource through getDrawable gives a ColorDrawable; on older
            // devices a plain black fillColor is used instead.
            set1.fillDrawable = drawable
        } else {
            set1.fillColor = Color.BLACK
        }

        val lowerDataSet: LineDataSet
        lowerDataSet = LineDataSet(lowerValue, "DataSet 2")

        lowerDataSet.setDrawIcons(false)

        lowerDataSet.setDrawCircles(false)
        lowerDataSet.setDrawValues(false)
        lowerDataSet.lineWidth = 0f
        lowerDataSet.color = ContextCompat.getColor(this, R.color.transparent)

        lowerDataSet.setDrawIcons(false)

        // The formatter keeps a reference to lowerDataSet, so the lower set must already be built
        // when this line runs.
        set1.fillFormatter = MyFillFormatter(lowerDataSet)

        dataSets.add(set1)
        dataSets.add(lowerDataSet)
    }
}
