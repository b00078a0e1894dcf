/*
 * Binds a fixed list of IActivity items to cards in a RecyclerView, inflating one
 * list_item_activity row per item. Each bind fills in the title, date and image and forwards taps
 * to the supplied listener. It also shows a lock icon on every card when the adapter-wide freemium
 * flag is set.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.data.api.models.activities.IActivity
import tech.telsalor.telrino.data.api.models.transactions.SubscriptionOrFreemiumState

class ActivityAdapter(
    private val items: List<IActivity>,
    private val onActivityClickListener: OnListItemClickListener<IActivity>,
    private val isSubscribedOrFreemium: SubscriptionOrFreemiumState,
) : RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder>() {

    class ActivityViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.list_item_activity, parent, false
        )

        return ActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val activity = items[position]
        val activityDate = holder.view.findViewById<TextView>(R.id.tvActivityDate)
        val activityTitle = holder.view.findViewById<TextView>(R.id.tvActivityTitle)
        val activityLock = holder.view.findViewById<ImageView>(R.id.icLock)

        val displayMetrics = DisplayMetrics()
        val windowManager: WindowManager =
            holder.view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Each card is 85% of the display width, taken from the screen rather than the parent. For
        // example, a 1080-pixel-wide display gives Math.round(918.0), which is 918 pixels,
        // whatever the RecyclerView's own width or padding.
        holder.view.layoutParams.width = Math.round(displayMetrics.widthPixels * 0.85).toInt()

        activityTitle.text = activity.title
        activityDate.text = activity.date
        // Glide shows the app icon while the image loads. centerCrop fills the image view,
        // trimming whichever edges overflow.
        Glide.with(holder.view).load(activity.image).centerCrop()
            .placeholder(R.drawable.parent_sense_icon)
            .into(holder.view.findViewById(R.id.imgActivity))
        holder.itemView.setOnClickListener { onActivityClickListener.onItemClick(activity) }
        // The lock depends only on the single isFreemium flag, not on the item, so all cards show
        // or hide it together. The safe call skips layouts that lack icLock.
        activityLock?.let {
            if (isSubscribedOrFreemium.isFreemium) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
