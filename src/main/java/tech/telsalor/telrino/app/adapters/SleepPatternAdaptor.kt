/*
 * Draws one day per row as a vertical sleep chart. Each entry of the day's pattern becomes a plain
 * View in entryContainer, positioned with a ConstraintSet: its top offset comes from startTime,
 * its height from duration and its left inset from stackLevel. Tracked entries use the
 * full-opacity day or night drawable and open the entry for editing in SleepSenseViewModel.
 * Untracked entries are drawn at alpha 63 and clear the editing selection. The header and the date
 * labels change colour for today, and the current-time marker is placed from the view model's
 * currentTimeOffset.
 */
package tech.telsalor.telrino.app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.SleepSenseViewModel
import tech.telsalor.telrino.data.api.models.tracking.ISleepPattern
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepType
import tech.telsalor.telrino.databinding.ListItemSleepPatternEntryBinding
import tech.telsalor.telrino.extensions.dpToFloat
import tech.telsalor.telrino.extensions.setLayoutMarginTop

class SleepPatternAdaptor(
    private val entries: List<ISleepPattern>,
    private var viewModel: SleepSenseViewModel)
    : RecyclerView.Adapter<SleepPatternAdaptor.SleepPatternViewHolder>() {

    class SleepPatternViewHolder(
        private var binding: ListItemSleepPatternEntryBinding,
        private var viewModel: SleepSenseViewModel
    ): RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(sleepPatternEntry: ISleepPattern) {
            // Clearing first stops blocks from a previous bind of this recycled holder from piling
            // up.
            binding.entryContainer.removeAllViews()

            val set = ConstraintSet()
            // clone copies the constraints of the container's current children, so the set starts
            // from the container without old blocks.
            set.clone(binding.entryContainer)

            val context = binding.root.context

            // An empty day skips the loop, so the header colour, the time marker and the date and
            // day labels are still set below.
            // Entries are added in reverse. Later children draw on top, so earlier entries end up
            // above later ones where they overlap.
            for(entry in sleepPatternEntry.entries
                .toMutableList()
                .asReversed()) {

                val view = View(context)

                // An id of -1 gets a generated id so the constraints below can target the view.
                // Otherwise the entry's own id is used as the view id.
                val id = if (entry.id == -1) View.generateViewId() else entry.id

                view.id = id
                // Durations below 4 are raised to 4 for drawing only. For example, a
                // duration of 2 becomes 4 and gives a height of 4/4 = 1 before dpToFloat.
                val duration = entry.duration?.let {
                    if (it < 4) 4 else it
                }

                view.background = if (entry.tracked) {
                    when (entry.type) {
                        SleepType.DAY -> context.getDrawable(R.drawable.sleep_block_day)
                        SleepType.NIGHT -> context.getDrawable(R.drawable.sleep_block_night)
                    }
                } else {
                    when(entry.type) {
                        SleepType.DAY -> {
                            context.getDrawable(R.drawable.sleep_block_day)?.apply {
                                // Drawable alpha runs from 0 to 255, so 63 draws the untracked
                                // block at about a quarter opacity.
                                alpha = 63
                            }
                        }
                        SleepType.NIGHT -> {
                            context.getDrawable(R.drawable.sleep_block_night)?.apply {
                                alpha = 63
                            }
                        }
                    }
                }

                // Only tracked blocks pass their entry for editing. Untracked ones pass null.
                view.setOnClickListener {
                    if(entry.tracked) {
                        viewModel.setEntryForEditing(entry)
                    } else {
                        viewModel.setEntryForEditing(null)
                    }
                }

                binding.entryContainer.addView(view)

                // The top margin is startTime divided by 4. For example, a startTime of 240 gives
                // 60 before dpToFloat.
                set.connect(view.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    context.dpToFloat((entry.startTime / 4).toFloat())
                )
                set.connect(view.id,
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    0)
                // The converted stackLevel is multiplied by 8, so blocks at higher stack levels
                // are shifted further to the right.
                set.connect(view.id,
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT,
                    context.dpToFloat(entry.stackLevel.toFloat()) * 8)
                set.constrainWidth(view.id, context.dpToFloat(28f))
                // A null duration falls back to 64, giving a height of 64/4 = 16 before dpToFloat.
                set.constrainHeight(view.id,
                    context.dpToFloat((((duration) ?: 64)/4).toFloat())
                )

                // The set is applied after each addition, so every block added so far is laid out
                // with the constraints gathered up to that point.
                set.applyTo(binding.entryContainer)
            }

            binding.viewTimeHeader.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (sleepPatternEntry.isToday) R.color.colorPrimary
                    else R.color.graph_header_background)
            )

            // If currentTimeOffset has no value yet, the marker keeps its previous top margin.
            viewModel.currentTimeOffset.value?.let {
                binding.viewTimeCurrent.setLayoutMarginTop(it)
            }

            binding.textView78.text = sleepPatternEntry.date.toString()
            binding.textView78.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if(sleepPatternEntry.isToday) R.color.white
                    else R.color.text_primary))
            binding.textView81.text = sleepPatternEntry.day
            binding.textView81.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if(sleepPatternEntry.isToday) R.color.white
                    else R.color.text_primary))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepPatternViewHolder {
        return SleepPatternViewHolder(
            ListItemSleepPatternEntryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), viewModel = viewModel
        )
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun onBindViewHolder(holder: SleepPatternViewHolder, position: Int) {
        holder.bind(entries[position])
    }
}
