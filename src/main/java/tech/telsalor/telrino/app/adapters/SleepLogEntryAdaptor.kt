/*
 * Lists one week's sleep entries, one row per entry. The first and last rows are marked so that
 * view17 is hidden on the first row and view18 on the last. Tapping a row gives the entry to
 * SleepSenseViewModel for editing. deleteItem shows a confirmation dialog built on the view
 * model's activity. On Yes it removes the entry from this adapter's own list, notifies the
 * RecyclerView and then asks the view model to delete it. On No, or when the dialog is
 * cancelled, it rebinds the row.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.SleepSenseViewModel
import tech.telsalor.telrino.data.api.models.tracking.ISleepEntry
import tech.telsalor.telrino.data.api.models.tracking.ISleepLogEntry
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepType
import tech.telsalor.telrino.databinding.ListItemSleepLogEntryBinding

class SleepLogEntryAdaptor(
    private val entries: MutableList<ISleepLogEntry>,
    private val viewModel: SleepSenseViewModel
): RecyclerView.Adapter<SleepLogEntryAdaptor.SleepLogEntryViewHolder>() {

    class SleepLogEntryViewHolder(
        private var binding: ListItemSleepLogEntryBinding
    ): RecyclerView.ViewHolder(binding.root) {
        private var isFirst = false
        private var isLast = false

        fun bind(sleepLogEntry: ISleepLogEntry, isFirst: Boolean, isLast: Boolean) {
            this.isFirst = isFirst
            this.isLast = isLast

            // The when has to cover every SleepType value, so a new type would need a branch here
            // before this compiles.
            val title = when(sleepLogEntry.type) {
                SleepType.DAY -> "Day sleep"
                SleepType.NIGHT -> "Night sleep"
            }

            // For example, with three entries row 0 hides view17, row 2 hides view18 and row 1
            // shows both. A single entry hides both.
            binding.view17.visibility = if(this.isFirst) View.INVISIBLE else View.VISIBLE
            binding.view18.visibility = if(this.isLast) View.INVISIBLE else View.VISIBLE
            // Exactly one of viewDay and viewNight is visible, chosen by the entry type.
            binding.viewDay.visibility = if(sleepLogEntry.type == SleepType.DAY) View.VISIBLE else View.INVISIBLE
            binding.viewNight.visibility = if(sleepLogEntry.type == SleepType.NIGHT) View.VISIBLE else View.INVISIBLE
            binding.textView76.text = title
            binding.textView77.text = sleepLogEntry.timeDescription
            binding.textView79.text = sleepLogEntry.description
            binding.textView80.text = sleepLogEntry.quantity
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepLogEntryViewHolder {
        return SleepLogEntryViewHolder(
            ListItemSleepLogEntryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SleepLogEntryViewHolder, position: Int) {
        val entry = entries[position]

        // isLast is computed from the current list size, so after a removal only the rows that are
        // rebound update their ends.
        holder.bind(entry, position == 0, position == entries.size - 1)
        // Each entry must also implement ISleepEntry, or this cast throws ClassCastException when
        // the row is tapped.
        holder.itemView.setOnClickListener { viewModel.setEntryForEditing(entry as ISleepEntry) }
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * position must still index an entry when the user answers, because the Yes branch reads and
     * removes entries[position].
     */
    fun deleteItem(position: Int) {
        AlertDialog.Builder(
            viewModel.activity,
            R.style.AlertDialogTheme
        )
            .setTitle("Are you sure?")
            .setMessage("Are you sure you want to delete this recording?")
            .setCancelable(true)
            .setOnCancelListener { notifyItemChanged(position) }
            .setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
                // Rebinding the row redraws it in place, which brings it back after a swipe.
                notifyItemChanged(position)
            }
            .setPositiveButton("Yes") { _, _ ->
                val entry = entries[position]
                // The entry is removed locally and the row disappears before the view model is
                // asked to delete it, whatever the result of that call.
                entries.removeAt(position)
                notifyItemRemoved(position)
                if (position > 0 && position == entries.size) notifyItemChanged(position - 1)
                if (position == 0 && entries.isNotEmpty()) notifyItemChanged(0)
                viewModel.deleteEntry(entry)
            }
            .create()
            .show()
    }
}
