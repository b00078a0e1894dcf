/*
 * Shows a list of notifications with section headers mixed in, where each entry is flagged as a
 * header or not. getItemViewType maps headers to 2 and plain items to 1, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills in either the header title or the item's
 * text, date, link icon and new-item styling. Link taps go out through the callback set with
 * setOnUrlLinkClickListener, and until that callback is set, taps do nothing.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.models.NotificationModel
import tech.telsalor.telrino.extensions.firstLink

class NotificationAdapter(private val myDataset: ArrayList<NotificationModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is null until setOnUrlLinkClickListener is called. The click handlers invoke it with a
     * safe call, so taps before then are ignored. The Boolean is true when the external-link icon
     * is tapped and false when the text is tapped.
     */
    private var onUrlLinkClick: ((String, Boolean) -> Unit)? = null

    class NotificationViewholder(val view: View) : RecyclerView.ViewHolder(view)
    class NotificationHeaderViewholder(val view: View) : RecyclerView.ViewHolder(view)


    /**
     * Only 1 and 2 are ever returned, and these are the only types onCreateViewHolder builds. Any
     * other type would leave the holder null and make the !! below throw.
     */
    override fun getItemViewType(position: Int): Int {
        if (myDataset[position].isHeader) return 2
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var viewholder: RecyclerView.ViewHolder? = null
        when (viewType) {
            1 -> {
                val notificationItemLayout =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_notification, parent, false)
                viewholder = NotificationViewholder(
                    notificationItemLayout
                )
            }
            2 -> {
                val notificationHeaderItemLayout =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_notification_header, parent, false)
                viewholder = NotificationHeaderViewholder(notificationHeaderItemLayout)
            }
        }

        return viewholder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val mHolder = holder as NotificationViewholder
                val tvNotification = holder.view.findViewById<TextView>(R.id.tvNotification)
                tvNotification.text = myDataset[position].notification
                val tvDate = holder.view.findViewById<TextView>(R.id.tvDateNotification)
                tvDate.text = myDataset[position].date
                val ivExternalLink = holder.view.findViewById<ImageView>(R.id.ivExternalLink)


                // This is a plain substring test, so any text containing "http" or "www" counts as
                // having a link. firstLink then pulls out the URL that both click handlers pass
                // on.
                if (myDataset[position].notification.contains("http") || myDataset[position].notification.contains("www")) {
                    ivExternalLink.visibility = View.VISIBLE
                    val urlHttps = myDataset[position].notification.firstLink()

                    ivExternalLink.setOnClickListener {
                        onUrlLinkClick?.invoke(urlHttps, true)
                    }
                    tvNotification.setOnClickListener {
                        onUrlLinkClick?.invoke(urlHttps, false)
                    }
                } else {
                    ivExternalLink.visibility = View.GONE
                    tvNotification.setOnClickListener(null)
                }

                // New notifications get the highlighted background and white text for the date and
                // the message; the others get the plain row back, as a recycled row may carry it.
                if (myDataset[position].isNew) {
                    val notificationContainer = mHolder.view.findViewById<ConstraintLayout>(R.id.notificationContainer)
                    notificationContainer.background =
                        mHolder.view.context.getDrawable(R.drawable.notification_background_new)
                    tvNotification.setTextColor(mHolder.view.resources.getColor(R.color.white))
                    tvDate.setTextColor(mHolder.view.resources.getColor(R.color.white))
                } else {
                    mHolder.view.findViewById<ConstraintLayout>(R.id.notificationContainer).background = null
                    tvNotification.setTextColor(mHolder.view.resources.getColor(R.color.text_primary))
                    tvDate.setTextColor(mHolder.view.resources.getColor(R.color.text_primary))
                }
            }
            2 -> {
                // Headers use the notification field as their title text.
                val mHeaderHolder = holder as NotificationHeaderViewholder
                val tvNotificationHeader = mHeaderHolder.view.findViewById<TextView>(R.id.tvNotificationHeader)
                tvNotificationHeader.text = myDataset[position].notification
            }
        }

    }

    override fun getItemCount() = myDataset.size

    /**
     * Replaces any earlier callback. Rows that are already bound use the new one, because their
     * handlers read the field at tap time.
     */
    fun setOnUrlLinkClickListener(onClick: (String, Boolean) -> Unit) {
        onUrlLinkClick = onClick
    }
}
