/*
 * Lists IActivityDocument items in a RecyclerView using the list_item_activity_document layout and
 * forwards each row's tap to the supplied listener. No item data is written into the row views, so
 * every row looks the same apart from what the layout itself contains.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.api.models.activities.IActivityDocument

class ActivityDocumentAdapter(
    private val items: List<IActivityDocument>,
    private val onActivityDocumentClickListener: OnListItemClickListener<IActivityDocument>,
) : RecyclerView.Adapter<ActivityDocumentAdapter.ActivityDocumentViewHolder>() {

    class ActivityDocumentViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityDocumentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.list_item_activity_document, parent, false
        )

        return ActivityDocumentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActivityDocumentViewHolder, position: Int) {
        val activityDocument = items[position]

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows rather than the one it first held.
        holder.itemView.setOnClickListener {
            onActivityDocumentClickListener.onItemClick(
                activityDocument
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
