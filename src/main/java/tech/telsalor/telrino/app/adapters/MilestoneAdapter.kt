/*
 * Shows a timeline of milestones, each with a title, body, check box and icon. Checking a box
 * marks that milestone as having happened in the current week. onBindViewHolder fills in the text
 * and wires up the check box. setImage then styles the icon, the connecting lines and the body
 * from the milestone's occured flag, both on bind and after every toggle. Toggles change the
 * milestone objects in place and report them to the OnMilestoneComplete listener.
 */
package tech.telsalor.telrino.app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnMilestoneComplete
import tech.telsalor.telrino.data.api.models.milestones.IMilestone
import tech.telsalor.telrino.databinding.ListItemMilestoneBinding

class MilestoneAdapter(
    private var milestones: List<IMilestone>,
    val listener: OnMilestoneComplete,
    val context: Context,
    val activity: Activity,
    val currentWeek: String,
): RecyclerView.Adapter<MilestoneAdapter.MilestoneViewHolder>() {
    class MilestoneViewHolder(val binding: ListItemMilestoneBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilestoneViewHolder {
        val binding = ListItemMilestoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MilestoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MilestoneViewHolder, position: Int) {
        val milestone = milestones[position]
        val binding = holder.binding

        binding.tvMilestoneTitle.text = milestone.title
        binding.tvMilestoneBody.text = milestone.body

        // isChecked is set before the listener is attached, so binding a recycled row does not
        // report a change. onViewRecycled clears the old listener for the same reason.
        binding.cbMilestone.isChecked = milestone.occured

        val imgMilestoneIcon = binding.imgMilestoneIcon
        val viewTopline = binding.viewTopline
        val viewBottomLine = binding.viewBottomLine
        val tvMilestoneBody = binding.tvMilestoneBody

        setImage(position, imgMilestoneIcon, viewTopline, viewBottomLine, tvMilestoneBody)

        binding.cbMilestone.setOnCheckedChangeListener { _, isChecked ->
            milestone.occured = isChecked

            listener.onChecked(milestone, isChecked, position)

            milestone.week_ocurred = currentWeek.toInt()

            // Restyles the row at once, so the icon, lines and body follow the new state without
            // waiting for a rebind.
            setImage(position, imgMilestoneIcon, viewTopline, viewBottomLine, tvMilestoneBody)
        }


    }

    /**
     * The milestone is read again by position, so this shows the state the handler has just
     * written. Both branches set every styled view, so a reused row never keeps the look of its
     * previous milestone.
     */
    private fun setImage(
        position: Int,
        image: ImageView,
        topLine: View,
        bottomLine: View,
        tvBody: TextView
        ){
        val milestone = milestones[position]

        if(milestone.occured){
            image.background = context.getDrawable(R.drawable.milestone_complete_background)
            topLine.background = context.getDrawable(R.color.play_sense)
            bottomLine.background = context.getDrawable(R.color.play_sense)

            Glide.with(context)
                .load(milestone.activeIcon)
                .into(image)
            // The body text is replaced while the milestone is complete. The else branch puts the
            // original body back.
            tvBody.text = "Happened at ${milestone.week_ocurred} weeks"

        }
        else{
            image.background = context.getDrawable(R.drawable.milestone_incomplete_background)
            topLine.background = context.getDrawable(R.color.light_grey)
            bottomLine.background = context.getDrawable(R.color.light_grey)

            Glide.with(context)
                .load(milestone.inactiveIcon)
                .into(image)
            tvBody.text = milestone.body
        }
    }

    override fun onViewRecycled(holder: MilestoneViewHolder) {
        super.onViewRecycled(holder)
        // Without this, setting isChecked during the next bind could fire the previous item's
        // handler and change the wrong milestone.
        holder.binding.cbMilestone.setOnCheckedChangeListener(null)
    }

    override fun getItemCount(): Int = milestones.size
}
