/*
 * Binds a list of weight entries to recycled rows that show weight and date, and lets each row
 * with a real id open an edit action through the supplied listener. The list is read by position
 * on every bind, so it and getItemCount must stay in step, and any change to it needs a notify
 * call from whoever owns it.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnWeightHistoryEditClickListener
import tech.telsalor.telrino.data.models.WeightEntryModel

class WeightHistoryAdapter(private val myDataSet: ArrayList<WeightEntryModel>, private val editClickListener: OnWeightHistoryEditClickListener) : RecyclerView.Adapter<WeightHistoryAdapter.WeighHistoryViewHolder>() {


    /**
     * Holds only the row view, and the child views are looked up again on each bind.
     */
    class WeighHistoryViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeighHistoryViewHolder {
        return WeighHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_weight_history, parent, false)

        )
    }

    override fun onBindViewHolder(holder: WeighHistoryViewHolder, position: Int) {

        val model = myDataSet[position]

        holder.view.findViewById<TextView>(R.id.tvWeightHistoryWeight).text = model.weight
        holder.view.findViewById<TextView>(R.id.tvDateWeightHistory).text = model.date

        // Entries with id -1 are not editable
        if (model.weightEntry.id==-1) {
            holder.view.findViewById<CardView>(R.id.cvEditWeightHistory).visibility = View.INVISIBLE
            // Rows are recycled, so a listener set while this holder showed an editable entry must
            // be removed, not just hidden.
            holder.view.findViewById<ImageButton>(R.id.ibEditWeightHistory).setOnClickListener(null)
        } else {
            holder.view.findViewById<CardView>(R.id.cvEditWeightHistory).visibility = View.VISIBLE
            // The lambda captures this bind's model, so a click reports the entry that was shown
            // at bind time.
            holder.view.findViewById<ImageButton>(R.id.ibEditWeightHistory).setOnClickListener {
                editClickListener.onItemClick(model)
            }
        }


    }

    override fun getItemCount(): Int = myDataSet.size
}
