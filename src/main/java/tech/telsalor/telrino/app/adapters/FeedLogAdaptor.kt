/*
 * Shows feed logs one week per row, and each row holds its own nested list of that week's entries,
 * driven by a FeedLogEntryAdaptor. Each bind builds a fresh inner adapter from a copy of the
 * week's entries, attaches swipe handling to the inner list, and fills in the week number and date
 * range. Only the top week's entry list is visible when bound. The arrow views toggle the holder's
 * isFirst flag, swap which arrow is shown and show or hide the entries. The view model is passed
 * down so the inner adapter can edit and delete entries.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.FeedingSenseViewModel
import tech.telsalor.telrino.data.api.models.tracking.IFeedLog
import tech.telsalor.telrino.databinding.ListItemFeedLogDayBinding

class FeedLogAdaptor(
    private val feedLogs: List<IFeedLog>,
    private val context: Context,
    private val viewModel: FeedingSenseViewModel
) : RecyclerView.Adapter<FeedLogAdaptor.FeedLogViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedLogViewHolder {
        val binding = ListItemFeedLogDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedLogViewHolder(binding, this, viewModel)
    }

    override fun onBindViewHolder(holder: FeedLogViewHolder, position: Int) {
        // position == 0 marks the top week, which starts with its entries shown.
        holder.bind(feedLogs[position], position == 0)
    }

    override fun getItemCount() = feedLogs.size


    /**
     * The holder keeps the outer adapter only to reach its context when loading the delete icon.
     */
    class FeedLogViewHolder(
        private var binding: ListItemFeedLogDayBinding,
        private val adapter: FeedLogAdaptor,
        private val viewModel: FeedingSenseViewModel
    ): RecyclerView.ViewHolder(binding.root) {
        private var isFirst = false
        private var touchHelper: ItemTouchHelper? = null

        fun bind(feedLog: IFeedLog, initialIsFirst: Boolean) {
            this.isFirst = initialIsFirst
            binding.rvFeedLogEntry.layoutManager = LinearLayoutManager(binding.root.context)
            // toMutableList copies the entries, so removing a row in the inner adapter leaves the
            // IFeedLog's own list unchanged.
            val adaptor = FeedLogEntryAdaptor(feedLog.entries.toMutableList(), viewModel)
            binding.rvFeedLogEntry.adapter = adaptor

            // Swiping an entry asks to delete it, showing the delete icon on a red background
            val deleteDrawable = adapter.context.getDrawable(R.drawable.ic_delete)!!
            val background = ColorDrawable(Color.RED)

            val swipeHandler = SwipeToDeleteCallback(adaptor, deleteDrawable, background)
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            touchHelper?.attachToRecyclerView(null)
            itemTouchHelper.attachToRecyclerView(binding.rvFeedLogEntry)
            touchHelper = itemTouchHelper

            binding.textView74.text = "Week ${feedLog.week}"
            binding.textView75.text = feedLog.dateRange

            updateArrowVisibility()

            binding.viewArrowDown.setOnClickListener {
                this.isFirst = true
                updateArrowVisibility()
            }

            binding.viewArrowUp.setOnClickListener {
                this.isFirst = false
                updateArrowVisibility()
            }
        }

        /**
         * Exactly one arrow is visible at a time: the up arrow when isFirst is true, otherwise the
         * down arrow. The week's entries show with the up arrow.
         */
        private fun updateArrowVisibility(){
            // INVISIBLE, not GONE, keeps the hidden list's space in the layout.
            binding.rvFeedLogEntry.visibility = if(isFirst) View.VISIBLE else View.INVISIBLE
            binding.viewArrowDown.visibility = if (isFirst) View.INVISIBLE else View.VISIBLE
            binding.viewArrowUp.visibility = if (isFirst) View.VISIBLE else View.INVISIBLE
        }
    }
}
