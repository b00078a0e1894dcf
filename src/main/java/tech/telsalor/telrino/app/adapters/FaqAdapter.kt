/*
 * Shows a list of FAQ items in a RecyclerView, each row with a title and a body that can be shown
 * or hidden. Each FaqListItem's expanded flag in the shared mutable list holds whether the row is
 * open. onBindViewHolder reads that flag to set the body's visibility, and a tap on the row flips
 * it while swapping the arrow icon and playing a slide animation. Because the open state lives in
 * the list and not in the view holder, a recycled row shows the right state when it is bound
 * again.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.faq.FaqListItem

/**
 * The list is held by reference, and this adapter writes its expanded flags, so the caller's list
 * sees the open state too.
 */
class FaqAdapter(
    private val faqs: MutableList<FaqListItem>,
    private val context: Context
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_faq, parent, false)
        return FaqViewHolder(view)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        var faqTitle = holder.view.findViewById<TextView>(R.id.tvFaqTitle)
        faqTitle.text = faqs[position].faq.title

        var faqDesc = holder.view.findViewById<TextView>(R.id.tvFaqBody)
        faqDesc.text = faqs[position].faq.body

        var imgBtn= holder.view.findViewById<ImageView>(R.id.ibFaq)

        // GONE takes the collapsed body out of the layout, so a closed row shrinks to its title.
        if(faqs[position].expanded) {
            faqDesc.visibility = View.VISIBLE
            imgBtn.setImageDrawable(
                context.getDrawable(R.drawable.ic_arrow_darkgreen_down))
        }
        else {
            faqDesc.visibility = View.GONE
            imgBtn.setImageDrawable(
                context.getDrawable(R.drawable.ic_arrow_darkgreen_right))
        }



        // A new listener is set on every bind and replaces the one left from the row's previous
        // item.
        holder.view.setOnClickListener {
           if(faqs[position].expanded) {
               imgBtn.setImageDrawable(
                   context.getDrawable(R.drawable.ic_arrow_darkgreen_right))
               var animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
               faqDesc.startAnimation(animation)
               faqDesc.visibility = View.GONE
               // The flag is written after the view changes so the next bind of this row keeps it
               // collapsed.
               faqs[position].expanded = false}
            else
           {
               imgBtn.setImageDrawable(
                   context.getDrawable(R.drawable.ic_arrow_darkgreen_down))
               var animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
               faqDesc.startAnimation(animation)
               faqDesc.visibility = View.VISIBLE
               faqs[position].expanded = true}
        }
    }

    override fun getItemCount(): Int {
        return faqs.size;
    }

    class FaqViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
