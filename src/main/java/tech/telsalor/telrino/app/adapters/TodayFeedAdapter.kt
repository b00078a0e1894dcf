/*
 * Renders a day's routine feed as a vertical timeline, one row per entry, with the time on the
 * left, the title in the middle and the quantity on the right. The adapter keeps its own mutable
 * list so updateData can replace every entry in place. Each bind builds a FeedLine from the entry
 * and its position in the list, and the view holder turns that into visibility and drawable
 * choices.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.routine.IRoutineFeedTableEntry
import tech.telsalor.telrino.databinding.ListItemTodayFeedBinding
import tech.telsalor.telrino.extensions.setHtmlText

class TodayFeedAdapter(
    feeds: List<IRoutineFeedTableEntry>,
) : RecyclerView.Adapter<TodayFeedAdapter.TodayFeedViewHolder>() {

    /**
     * toMutableList gives the adapter its own list, so updateData can clear and refill it without
     * touching the caller's list.
     */
    private val feedsData = feeds.toMutableList()

    class TodayFeedViewHolder(
        private var binding: ListItemTodayFeedBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(feedLine: FeedLine) {
            // Only the first and last rows show their end views. INVISIBLE rather than GONE keeps
            // the space these views take, so the rows stay aligned.
            binding.viewFirst.visibility = if (feedLine.isFirst) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            binding.viewLast.visibility = if (feedLine.isLast) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // Meal rows get the yellow circle and all other entries get the green one.
            val idDrawable = if (feedLine.isMeal) {
                R.drawable.circle_yellow
            } else {
                R.drawable.circle_green
            }
            binding.view16.setBackgroundResource(idDrawable)
            binding.tvFeedTableQuantites.setHtmlText(feedLine.quantity)
            binding.tvFeedTableTime.text = feedLine.time
            binding.tvFeedTableType.text = feedLine.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayFeedViewHolder {
        val binding = ListItemTodayFeedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TodayFeedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TodayFeedViewHolder, position: Int) {
        val dataSetItem = feedsData[position]

        // Entries naming a main meal get the meal marker
        val isMeal = dataSetItem.middle_content.lowercase().let {
            it.contains("breakfast") ||
                    it.contains("lunch") ||
                    it.contains("dinner") ||
                    it.contains("supper")
        }

        // With three entries, position 0 is first and position 2 is last. A single entry is both
        // first and last.
        holder.bind(
            FeedLine(
                time = dataSetItem.left_content,
                title = dataSetItem.middle_content,
                quantity = dataSetItem.right_content,
                isMeal = isMeal,
                isFirst = position == 0,
                isLast = position == feedsData.size - 1
            )
        )
    }

    override fun getItemCount() = feedsData.size

    fun updateData(newFeeds: List<IRoutineFeedTableEntry>) {
        feedsData.clear()
        feedsData.addAll(newFeeds)
        // notifyDataSetChanged rebinds every visible row, which also recomputes isFirst and isLast
        // for the new list size.
        notifyDataSetChanged()
    }
}
