/*
 * Lists courses the user has started. Each row is tinted and labeled by its category and shows a
 * Glide thumbnail, the course name and a completed-over-total lesson count. The list starts empty,
 * is replaced only through `updateData`, and every replacement redraws all rows. A tap on a row
 * passes its course to the click listener given at construction.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnCourseProgressClickListener
import tech.telsalor.telrino.data.models.CourseItemModel
import tech.telsalor.telrino.databinding.ListItemCourseInProgressBinding

class CourseInProgressAdapter(private val courseClickListener: OnCourseProgressClickListener) :
    RecyclerView.Adapter<CourseInProgressAdapter.CourseInProgressViewHolder>() {

    private var coursesList: List<CourseItemModel> = emptyList()

    /**
     * Maps a category name to a pair of tint color and pill icon. The category text must match a
     * key exactly, including case.
     */
    private val categoryAttributes = mapOf(
        "Pregnancy" to Pair(R.color.mainTeal, R.drawable.ic_pregnancy),
        "Sleep" to Pair(R.color.new_sleep, R.drawable.ic_sleep_moon_stars),
        "Feeding" to Pair(R.color.feed, R.drawable.ic_feed_bottle_vector),
        "Health" to Pair(R.color.new_health, R.drawable.ic_health_heart_plus),
        "Play" to Pair(R.color.new_play, R.drawable.ic_play_sandcastle),
        "Toddler" to Pair(R.color.main_dark_green, R.drawable.ic_toddler)
    )


    class CourseInProgressViewHolder(val binding: ListItemCourseInProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(selectedCourse: CourseItemModel, courseClickListener: OnCourseProgressClickListener) {

            itemView.setOnClickListener {
                courseClickListener.onCourseProgressClick(selectedCourse)
            }
        }
    }

    private fun getCategoryAttributes(category: String): Pair<Int, Int> {
        // Any category not in the map, such as "Nutrition", falls back to the teal color with the
        // feeding bottle icon.
        return categoryAttributes[category] ?: Pair(R.color.mainTeal, R.drawable.ic_feed_bottle_vector)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CourseInProgressViewHolder {
        val binding = ListItemCourseInProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseInProgressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseInProgressViewHolder, position: Int) {
        val currentItem = coursesList[position]
        // One color tints both the top border and the category pill, so the two always match
        // within a row.
        val (colorRes, iconRes) = getCategoryAttributes(currentItem.category)

        holder.binding.apply {
            topBorder.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context, colorRes
                )
            )

            courseThumbnailImageview.also { imageview ->
                Glide.with(holder.itemView.context).load(currentItem.image)
                    .placeholder(R.drawable.parent_sense_icon)
                    .into(imageview)
            }

            // The pill's background drawable is tinted rather than replaced, so its shape stays
            // the same.
            categoryPill.also { cardview ->
                cardview.background.setTint(
                    ContextCompat.getColor(
                        holder.itemView.context, colorRes
                    )
                )

            }

            pillIcon.setImageResource(iconRes)
            pillText.text = currentItem.category
            txtCourseName.text = currentItem.name

            // For example, 3 completed out of 10 lessons shows "3/10 lessons".
            txtTotalLessons.text = "${currentItem.completedLessonsCount}/${currentItem.lessonsCount} lessons"
        }

        holder.bind(currentItem, courseClickListener)
    }

    fun updateData(data: List<CourseItemModel>?) {
        // A null list is stored as an empty list, so the item count becomes 0.
        coursesList = data ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return coursesList.size
    }


}
