/*
 * Swipe a log entry left to delete it: while it moves, the red background and the delete icon show
 * behind the row; once swiped away, the entry adapter deletes that row.
 */
package tech.telsalor.telrino.app.adapters

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A swipe-only callback: drag directions are 0 and the only swipe direction is left, so a row can
 * be swiped left but never dragged.
 */
open class SwipeToDeleteCallback(
    private val deleteItem: (Int) -> Unit,
    private val deleteIcon: Drawable,
    private val background: ColorDrawable
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Takes a FeedLogEntryAdaptor directly; its deleteItem receives the swiped row's position.
     */
    constructor(adapter: FeedLogEntryAdaptor, deleteIcon: Drawable, background: ColorDrawable) :
        this(adapter::deleteItem, deleteIcon, background)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        deleteItem(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val row = viewHolder.itemView
        // Only a left swipe (negative dX) uncovers the strip at the row's right edge; at rest dX
        // is 0 and nothing extra is drawn.
        if (dX < 0) {
            // One margin centres the icon vertically and sets its gap from the right edge: a 120
            // px row with a 48 px icon gives 36.
            val margin = (row.height - deleteIcon.intrinsicHeight) / 2
            // The background fills the uncovered strip: with dX -200 and right 1080 it spans 880
            // to 1080.
            background.setBounds(row.right + dX.toInt(), row.top, row.right, row.bottom)
            deleteIcon.setBounds(
                row.right - margin - deleteIcon.intrinsicWidth, row.top + margin,
                row.right - margin, row.bottom - margin
            )
            // The background is drawn first so that the icon lands on top of it.
            background.draw(c)
            deleteIcon.draw(c)
        }
    }
}

/**
 * Sleep log rows get the same swipe, deleting through SleepLogEntryAdaptor's deleteItem.
 */
class SleepSwipeToDeleteCallback(adapter: SleepLogEntryAdaptor, deleteIcon: Drawable, background: ColorDrawable) :
    SwipeToDeleteCallback(adapter::deleteItem, deleteIcon, background)
