/*
 * Shows a list of tips in a RecyclerView, each row with its week count, header and image, and
 * sends taps to the listener supplied by the caller. The dataset, the layout choice and the
 * subscription state are all fixed at construction, so changing any of them needs a new adapter.
 * Binding reads the tip at the position, loads its image through Glide, and on each tap either
 * opens the article or goes to the subscription screen.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnTipClickListener
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.transactions.SubscriptionOrFreemiumState

class TipAdapter(
    private val myDataset: List<ITipContent>,
    val context: Context?,
    val fullPage: Boolean,
    val isSubscribedOrFreemium: SubscriptionOrFreemiumState,
    var tipClickListener: OnTipClickListener,

    ) : RecyclerView.Adapter<TipAdapter.TipViewHolder>() {

    class TipViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        /**
         * fullPage picks one of two row layouts for every row. Both layouts must contain the
         * tvTipAge, tvTipTitle and imgTip views, because onBindViewHolder looks them up without a
         * null check.
         */
        return if(fullPage) {
            val adapterLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_tip_all, parent, false)
            TipViewHolder(adapterLayout)
        } else {
            val adapterLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_tip, parent, false)
            TipViewHolder(adapterLayout)
        }
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        val item = myDataset[position]
        // A week value of 12 shows as "12 weeks".
        holder.view.findViewById<TextView>(R.id.tvTipAge).text = "${item.week} weeks"
        holder.view.findViewById<TextView>(R.id.tvTipTitle).text = item.header
        val imgTip = holder.view.findViewById<ImageView>(R.id.imgTip)
        // Glide needs a context, so when none was given the image load is skipped.
        if(context != null) {
            Glide.with(context)
                .load(item.image)
                .centerCrop()
                .placeholder(R.drawable.parent_sense_icon)
                .into(imgTip)
        }
        holder.view.setOnClickListener {
            // The subscription state is read when the tap happens, so the choice follows
            // isSubscribed as it stands at that moment.
            if(isSubscribedOrFreemium.isSubscribed) {
                tipClickListener.goToArticle(item.tipCategoryId, item.id, item.header)
            } else {
                tipClickListener.goToSubscriptionScreen()
            }

        }

        // findViewById returns null when the inflated layout has no icLock view, so the lock is
        // only managed in layouts that include it. It is shown for freemium users and removed from
        // the layout for everyone else.
        val imgLock = holder.view.findViewById<ImageView>(R.id.icLock)
        if (imgLock != null) {
            if(isSubscribedOrFreemium.isFreemium) {
                imgLock.visibility = View.VISIBLE
            } else {
                imgLock.visibility = View.GONE
            }
        }
    }
    
    override fun getItemCount() = myDataset.size

    
}
