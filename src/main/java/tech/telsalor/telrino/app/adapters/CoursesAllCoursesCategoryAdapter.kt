/*
 * Shows a flat list of courses as cards, each with a category-coloured top border, a Glide-loaded
 * thumbnail, name, lesson count and rating. The list arrives through updateData, which swaps it in
 * and redraws everything. onBindViewHolder reads the current list by position and hands the model
 * and both click listeners to the holder.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnCourseLearnMoreClickListener
import tech.telsalor.telrino.app.listeners.OnCourseWatchClickListener
import tech.telsalor.telrino.data.models.CourseItemModel
import tech.telsalor.telrino.databinding.ListItemAllCoursesCategoryBinding

class CoursesAllCoursesCategoryAdapter(
    private val courseLearnMoreClickListener: OnCourseLearnMoreClickListener,
    private val courseWatchClickListener: OnCourseWatchClickListener
) : RecyclerView.Adapter<CoursesAllCoursesCategoryAdapter.CoursesAllCoursesCategoryViewHolder>() {

    /**
     * Current rows. It starts empty, so getItemCount returns 0 until updateData supplies data.
     */
    private var courses: List<CourseItemModel> = emptyList()

    // Define a data structure to pair color and drawable with each category
    private val categoryAttributes = mapOf(
        "Pregnancy" to Pair(R.color.mainTeal, R.drawable.ic_pregnancy),
        "Sleep" to (R.color.new_sleep to R.drawable.ic_sleep_moon_stars),
        "Feed" to (R.color.feed to R.drawable.ic_feed_bottle_vector),
        "Health" to (R.color.new_health to R.drawable.ic_health_heart_plus),
        "Play" to (R.color.new_play to R.drawable.ic_play_sandcastle),
        "Toddler" to (R.color.main_dark_green to R.drawable.ic_toddler)
    )

    class CoursesAllCoursesCategoryViewHolder(val binding: ListItemAllCoursesCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            myCourse: CourseItemModel,
            coursesMyCourseClickListener: OnCourseLearnMoreClickListener,
            courseWatchClickListener: OnCourseWatchClickListener
        ) {
            // A tap fires the learn-more listener first and then the watch listener, both with the
            // same course.
            itemView.setOnClickListener {
                coursesMyCourseClickListener.onItemClick(myCourse)
                courseWatchClickListener.onItemClick(myCourse)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoursesAllCoursesCategoryViewHolder {
        val binding = ListItemAllCoursesCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CoursesAllCoursesCategoryViewHolder(binding)
    }

    // Helper function to get color and drawable based on the category string
    private fun getCategoryAttributes(category: String): Pair<Int, Int> {
        // Any category string not among the six keys falls back to teal with the feed bottle icon
        // rather than failing.
        return categoryAttributes[category]
            ?: Pair(R.color.mainTeal, R.drawable.ic_feed_bottle_vector)  // Default color and icon if no match
    }

    override fun onBindViewHolder(holder: CoursesAllCoursesCategoryViewHolder, position: Int) {
        val model = courses[position]

        // Find the corresponding color and drawable for the category
        val (color, drawable) = getCategoryAttributes(model.category)

        val binding = holder.binding
        binding.topBorder.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                color
            )
        ) // Set dynamic color
        // The placeholder shows while the image loads, and Glide ties the request to the item
        // view's context.
        Glide.with(holder.itemView.context)
            .load(model.image)
            .placeholder(R.drawable.parent_sense_icon)
            .into(binding.courseThumbnailImageview)
        binding.txtCourseName.text = model.name
        // Example: a lessonsCount of 12 gives "12 lessons".
        binding.txtTotalLessons.text = model.lessonsCount.toString() + " lessons"
        binding.courseRatingBar.rating = model.reviewAverage

        holder.bind(model, courseLearnMoreClickListener, courseWatchClickListener)
    }

    /**
     * A null list keeps the previous rows, but the adapter is still told that everything changed,
     * so it rebinds them.
     */
    fun updateData(data: List<CourseItemModel>?) {
        if (data != null) {
            courses = data
        }
        // Full refresh: every visible row is rebound, with no item-level change events.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return courses.size
    }
}
