/*
 * Lists the feed entries of one week as a timeline, each row labelled Breast, Bottle or Solid with
 * its time, description and quantity. The first and last flags, derived from the row's position,
 * decide which connector lines are drawn above and below each row. Tapping a row hands the entry
 * to the view model for editing. deleteItem asks for confirmation, then removes the entry from
 * this list and from the view model.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.FeedingSenseViewModel
import tech.telsalor.telrino.data.api.models.tracking.IFeedEntry
import tech.telsalor.telrino.data.api.models.tracking.IFeedLogEntry
import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType
import tech.telsalor.telrino.databinding.ListItemFeedLogEntryBinding

/**
 * entries must be mutable because deleteItem removes from it; FeedLogAdaptor passes in a copy.
 */
class FeedLogEntryAdaptor(
    private val entries: MutableList<IFeedLogEntry>,
    private val viewModel: FeedingSenseViewModel
) : RecyclerView.Adapter<FeedLogEntryAdaptor.FeedLogEntryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedLogEntryViewHolder {
        val binding = ListItemFeedLogEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedLogEntryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedLogEntryViewHolder, position: Int) {
        val entry = entries[position]
        // With three entries, position 0 is first and position 2 is last; a single entry is both
        // first and last.
        holder.bind(entry, position == 0, position == entries.size - 1)
        holder.itemView.setOnClickListener {
           // The cast requires every entry to also be an IFeedEntry; otherwise the tap throws a
           // ClassCastException.
           viewModel.setEntryForEditing(entry as IFeedEntry)
        }
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    class FeedLogEntryViewHolder(
        private var binding: ListItemFeedLogEntryBinding
    ): RecyclerView.ViewHolder(binding.root){
        private var isFirst: Boolean = false
        private var isLast: Boolean = false

        fun bind(feedLogEntry: IFeedLogEntry, initialIsFirst: Boolean, initialIsLast: Boolean){
            this.isFirst = initialIsFirst
            this.isLast = initialIsLast

            // The when covers every FeedRecordingType as an expression, so adding a new type means
            // adding a label here.
            var title = when (feedLogEntry.type){
                FeedRecordingType.BREAST -> "Breast"
                FeedRecordingType.MILK -> "Bottle"
                FeedRecordingType.SOLIDS -> "Solid"
            }

            // view17 shows on every row but the first and view18 on every row but the last, so a lone
            // entry shows neither.
            binding.view17.visibility =  if (!this.isFirst) View.VISIBLE else View.INVISIBLE
            binding.view18.visibility =  if (!this.isLast) View.VISIBLE else View.INVISIBLE

            // Exactly one of the three type icons is visible, the one matching the entry's type.
            binding.viewSolids.visibility = if (feedLogEntry.type == FeedRecordingType.SOLIDS) View.VISIBLE else View.INVISIBLE
            binding.viewMilk.visibility = if (feedLogEntry.type == FeedRecordingType.MILK) View.VISIBLE else View.INVISIBLE
            binding.viewBreast.visibility = if (feedLogEntry.type == FeedRecordingType.BREAST) View.VISIBLE else View.INVISIBLE
            binding.textView76.text = title
            binding.textView77.text = feedLogEntry.timeDescription
            binding.textView79.text = feedLogEntry.description
            binding.textView80.text = feedLogEntry.quantity
        }
    }
    /**
     * The dialog uses the view model's activity as its context, and position must still index
     * entries when Yes is pressed.
     */
    fun deleteItem(position: Int){
        AlertDialog.Builder(viewModel.activity, R.style.AlertDialogTheme)
            .setTitle("Are you sure?")
            .setMessage("Are you sure you want to delete this recording?")
            .setCancelable(true)
            .setOnCancelListener { notifyItemChanged(position) }
            .setNegativeButton("No") { dialogInterface, _ ->
                dialogInterface.cancel()
                // Cancelling rebinds the row at position, so it is drawn in place again.
                notifyItemChanged(position)
            }
            .setPositiveButton("Yes"){ dialogInterface, _ ->
                val entry = entries[position]
                // The local list and the row animation are updated before viewModel.deleteEntry is
                // called.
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
