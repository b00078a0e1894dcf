/*
 * Draws one day per row as a time chart of feeds, placing a View per entry inside the row's
 * ConstraintLayout container through a ConstraintSet. Vertical position comes from each entry's
 * start time and horizontal offset from its stack level, which is computed first so that nearby
 * non-breast entries sit side by side. Breast feeds become blocks whose height follows their
 * duration, while milk and solids become fixed-size icons. The shared view model receives taps on
 * entries for editing and supplies the current-time marker offset.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.FeedingSenseViewModel
import tech.telsalor.telrino.data.api.models.tracking.IFeedEntry
import tech.telsalor.telrino.data.api.models.tracking.IFeedPattern
import tech.telsalor.telrino.data.api.models.tracking.IFeedPatternEntry
import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType
import tech.telsalor.telrino.databinding.ListItemPatternEntryBinding
import tech.telsalor.telrino.extensions.dpToFloat
import tech.telsalor.telrino.extensions.setLayoutMarginTop

class FeedPatternAdaptor(private val entries: List<IFeedPattern>, private var viewModel: FeedingSenseViewModel) :
    RecyclerView.Adapter<FeedPatternAdaptor.FeedPatternViewHolder>() {

    class FeedPatternViewHolder(private var binding: ListItemPatternEntryBinding, private var viewModel: FeedingSenseViewModel) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(feedPatternEntry: IFeedPattern) {
            // Holders are recycled, so views from the day previously bound here are removed before
            // the new day's entries are added.
            binding.entryContainer.removeAllViews()

            val constraintSet = ConstraintSet()
            // Cloning copies the constraints of the container's existing children, so applying the
            // set later keeps them in place.
            constraintSet.clone(binding.entryContainer)

            val context = binding.root.context

            var previousEntry: IFeedPatternEntry? = null

            val entries = feedPatternEntry.entries.toMutableList()

            // An empty pattern leaves the container empty; the header, time marker and date are
            // still set below.

            // Non-breast entries that start close to the previous non-breast entry are stacked one level further
            entries.forEachIndexed { index, entry ->
                if (previousEntry != null && !(previousEntry?.type == FeedRecordingType.BREAST) && !(entry.type == FeedRecordingType.BREAST)) {
                    // For example, a previous start of 100 and an entry start of 110 gives 116 >
                    // 110, so the entry is stacked one level higher. A start of 116 would not be
                    // stacked. Because previousEntry also tracks breast entries, a breast entry
                    // between two others breaks the chain.
                    if ((previousEntry?.startTime!! + 16) > entry.startTime!!) {
                        entry.stackLevel = previousEntry!!.stackLevel + 1
                        entries[index] = entry
                    }
                }
                previousEntry = entry
            }

            // Adding in reverse order means earlier entries are added last and are drawn above
            // later ones where they overlap.
            entries.reversed().forEach { entry ->
                // Short durations are raised to 4 for drawing only, which gives a breast block a
                // height of at least 4 / 4 = 1.
                val duration = entry.duration?.let { if (it < 4) 4 else it }
                val constraintView = View(context).apply {
                    // The ConstraintSet keys constraints by view id, so entry ids must be distinct
                    // within a day.
                    this.id = entry.id

                    background = when (entry.type) {
                        FeedRecordingType.BREAST -> context.getDrawable(R.drawable.feed_block)
                        FeedRecordingType.SOLIDS -> context.getDrawable(R.drawable.ic_icn_solid_tracked)
                        FeedRecordingType.MILK -> context.getDrawable(R.drawable.ic_icn_bottle_tracked)
                    }

                    setOnClickListener {
                        // The cast throws if the entry is not also an IFeedEntry.
                        viewModel.setEntryForEditing(entry as IFeedEntry)
                    }
                }

                binding.entryContainer.addView(constraintView)

                // A start time of 480 gives a top offset of 120, and a milk or solids icon moves
                // up to 112 so that its 16-high icon is centred on that time.
                var start = entry.startTime!! / 4

                if (entry.type == FeedRecordingType.MILK || entry.type == FeedRecordingType.SOLIDS) {
                    start -= 8
                }

                with(constraintSet) {
                    connect(constraintView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, context.dpToFloat(start.toFloat()))
                    connect(constraintView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                    // Each stack level shifts the view right by 8 dp-converted units. For example,
                    // level 2 gives 8 × dpToFloat(2).
                    connect(constraintView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 8 * context.dpToFloat(entry.stackLevel!!.toFloat()))

                    val width = when (entry.type) {
                        FeedRecordingType.BREAST -> context.dpToFloat(28f)
                        else -> context.dpToFloat(16f)
                    }

                    constrainWidth(constraintView.id, width)

                    val height = when (entry.type) {
                        // Integer division: a duration of 30 gives 7, and a missing duration falls
                        // back to 64, which gives 16.
                        FeedRecordingType.BREAST -> context.dpToFloat(((duration ?: 64) / 4).toFloat())
                        else -> context.dpToFloat(16f)
                    }

                    constrainHeight(constraintView.id, height)

                    // The set builds up across iterations, so each apply includes every entry
                    // placed so far.
                    applyTo(binding.entryContainer)
                }
            }

            binding.viewTimeHeader.setBackgroundColor(ContextCompat.getColor(binding.root.context, (if (feedPatternEntry.isToday) R.color.colorPrimary else R.color.graph_header_background)))

            // With no offset, the marker keeps whatever margin it already had.
            viewModel.currentTimeOffset.value?.let { offset ->
                binding.viewTimeCurrent.setLayoutMarginTop(offset)
            }

            binding.textView78.text = feedPatternEntry.date.toString()
            binding.textView78.setTextColor(ContextCompat.getColor(binding.root.context, (if (feedPatternEntry.isToday) R.color.white else R.color.text_primary)))

            binding.textView81.text = feedPatternEntry.date.toString()
            binding.textView81.setTextColor(ContextCompat.getColor(binding.root.context, (if (feedPatternEntry.isToday) R.color.white else R.color.text_primary)))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedPatternViewHolder {
        return FeedPatternViewHolder(
                ListItemPatternEntryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false),
                viewModel)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun onBindViewHolder(holder: FeedPatternViewHolder, position: Int) {
        holder.bind(entries[position])
    }

}
