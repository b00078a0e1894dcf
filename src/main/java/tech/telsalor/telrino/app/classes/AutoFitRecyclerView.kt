/*
 * RecyclerView whose grid column count follows its measured width and an item-width attribute,
 * with the columns optionally centered. The constructor picks a plain or a centering
 * GridLayoutManager with one span, and every measure pass recomputes the span count from the
 * width.
 */
package tech.telsalor.telrino.app.classes

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R

class AutoFitRecyclerView(
        context: Context,
        attrs: AttributeSet? = null
): RecyclerView(context, attrs) {
    private var columnWidth: Int = -1
    private var centerItems: Boolean = false
    private var manager: GridLayoutManager? = null

    init {
        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AutoFitRecyclerView, 0, 0)
        // Stays -1 when the attribute is absent, which keeps the grid at one column because
        // onMeasure skips the recalculation.
        columnWidth = attributeArray.getDimensionPixelSize(R.styleable.AutoFitRecyclerView_itemWidthInPx, -1)
        centerItems = attributeArray.getBoolean(R.styleable.AutoFitRecyclerView_centerItems, false)
        attributeArray.recycle()

        manager = when (centerItems) {
            false -> GridLayoutManager(context, 1)
            true -> CenteredGridLayoutManager(context, 1)
        }

        this.layoutManager = manager
    }

    private inner class CenteredGridLayoutManager(context: Context, spanCount: Int): GridLayoutManager(context, spanCount) {
        override fun getPaddingLeft(): Int {
            // Leftover width is split into equal side margins. For example, 1080 px wide with 300
            // px columns gives 3 spans, 900 px used and 90 px padding on each side.
            val totalSpace = measuredWidth - columnWidth * spanCount
            return if (columnWidth * spanCount < measuredWidth) {
                totalSpace / 2
            } else {
                super.getPaddingLeft()
            }
        }

        override fun getPaddingRight(): Int {
            return paddingLeft
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            val spanCount = Math.max(1, measuredWidth / columnWidth)
            manager?.spanCount = spanCount
        }
    }
}
