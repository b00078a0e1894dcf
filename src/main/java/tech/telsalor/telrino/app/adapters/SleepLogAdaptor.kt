/*
 * Shows sleep logs as one row per week, each row holding a nested RecyclerView of that week's
 * entries driven by a SleepLogEntryAdaptor. Every bind builds a new entry adapter over a copy of
 * the log's entries and attaches a swipe handler to the nested list. Entry taps and deletions go
 * to the shared SleepSenseViewModel. The row's down and up arrows flip an expanded flag and
 * reapply the visibility of the arrows and the nested list.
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
import tech.telsalor.telrino.app.viewmodel.secondary.SleepSenseViewModel
import tech.telsalor.telrino.data.api.models.tracking.ISleepLog
import tech.telsalor.telrino.databinding.ListItemSleepLogDayBinding

class SleepLogAdaptor(
    private val sleepLogs: List<ISleepLog>,
    private val context: Context,
    private val viewModel: SleepSenseViewModel
): RecyclerView.Adapter<SleepLogAdaptor.SleepLogViewHolder>() {

    class SleepLogViewHolder(
        private var binding: ListItemSleepLogDayBinding,
        private val adapter: SleepLogAdaptor,
        private val viewModel: SleepSenseViewModel
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * True means expanded, so the up arrow and the entry list are visible and the down arrow
         * is hidden.
         */
        private var isFirst = false

        private var touchHelper: ItemTouchHelper? = null

        fun bind(sleepLog: ISleepLog, isFirst: Boolean) {
            this.isFirst = isFirst
            updateArrowVisibility()

            val rvSleepLogEntry = binding.rvSleepLogEntry

            // A new layout manager, adapter and touch helper are set on every bind, because a
            // recycled holder may be shown for a different week.
            rvSleepLogEntry.layoutManager = LinearLayoutManager(binding.root.context)

            // set entry adaptor
            val sleepLogEntryAdaptor = SleepLogEntryAdaptor(sleepLog.entries.toMutableList(), viewModel)
            // The entries are copied into a new mutable list, so swipe deletes remove rows from
            // the entry adapter without changing sleepLog.entries.
            rvSleepLogEntry.adapter = sleepLogEntryAdaptor
            // The !! throws if the delete drawable cannot be loaded.
            val deleteIcon = adapter.context.getDrawable(R.drawable.ic_delete)!!
            val background = ColorDrawable(Color.RED)

            // The swipe callback gets the entry adapter together with the delete icon and the red
            // background.
            val swipeHandler = SleepSwipeToDeleteCallback(sleepLogEntryAdaptor, deleteIcon, background)
            touchHelper?.attachToRecyclerView(null)
            touchHelper = ItemTouchHelper(swipeHandler).also { it.attachToRecyclerView(rvSleepLogEntry) }

            // For example, a log with week 3 shows "Week 3".
            binding.textView74.text = "Week ${sleepLog.week}"
            binding.textView75.text = sleepLog.dateRange

            binding.textView75.text = sleepLog.dateRange

            binding.viewArrowDown.setOnClickListener {
                this.isFirst = true
                updateArrowVisibility()
            }

            binding.viewArrowUp.setOnClickListener {
                this.isFirst = false
                updateArrowVisibility()
            }
        }

        private fun updateArrowVisibility() {
            // With isFirst true, the down arrow is hidden and the up arrow and list are shown.
            // With false, it is the other way round.
            binding.viewArrowDown.visibility = if(isFirst) View.INVISIBLE else View.VISIBLE
            binding.viewArrowUp.visibility = if(isFirst) View.VISIBLE else View.INVISIBLE
            binding.rvSleepLogEntry.visibility = if(isFirst) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepLogViewHolder {
        return SleepLogViewHolder(
            ListItemSleepLogDayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), this, viewModel)
    }

    override fun onBindViewHolder(holder: SleepLogViewHolder, position: Int) {
        // Only the log at position 0 is bound with the expanded flag set.
        holder.bind(sleepLogs[position], position == 0)
    }

    override fun getItemCount(): Int {
        return sleepLogs.size
    }


}
