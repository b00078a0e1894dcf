/*
 * Shows the user's enrolled courses as cards with a category pill, a thumbnail, the next module
 * and lesson, a circular progress indicator and a completed-lesson count. updateData posts the new
 * list to the main thread before redrawing. onBindViewHolder derives the pill colour and icon from
 * the course category, and tapping a card sends its course to the continue listener.
 */
package tech.telsalor.telrino.app.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.listeners.OnCoursesMyCourseContinueClickListener
import tech.telsalor.telrino.data.models.CourseItemModel
import tech.telsalor.telrino.databinding.ListItemMyCoursesCategoryBinding

class CoursesMyCoursesCategoryAdapter(
    private val coursesMyCourseClickListener: OnCoursesMyCourseContinueClickListener
) : RecyclerView.Adapter<CoursesMyCoursesCategoryAdapter.CoursesMyCoursesCategoryViewHolder>() {

    private var courses: List<CourseItemModel> = emptyList()

    // Define a data structure to pair color and drawable with each category
    private val categoryAttributes = mapOf(
        "Pregnancy" to Pair(R.color.mainTeal, R.drawable.ic_pregnancy),
        "Sleep" to (R.color.new_sleep to R.drawable.ic_sleep_moon_stars),
        "Feeding" to (R.color.feed to R.drawable.ic_feed_bottle_vector),
        "Health" to (R.color.new_health to R.drawable.ic_health_heart_plus),
        "Play" to (R.color.new_play to R.drawable.ic_play_sandcastle),
        "Toddler" to (R.color.main_dark_green to R.drawable.ic_toddler)
    )

    class CoursesMyCoursesCategoryViewHolder(val binding: ListItemMyCoursesCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            myCourse: CourseItemModel,
            coursesMyCourseClickListener: OnCoursesMyCourseContinueClickListener
        ) {
            itemView.setOnClickListener {
                coursesMyCourseClickListener.onItemClick(myCourse)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoursesMyCoursesCategoryViewHolder {
        val binding = ListItemMyCoursesCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CoursesMyCoursesCategoryViewHolder(binding)
    }

    // Helper function to get color and drawable based on the category string
    private fun getCategoryAttributes(category: String): Pair<Int, Int> {
        // Any category not in the map gets teal with the feed bottle icon, while the pill text
        // still shows the raw category string.
        return categoryAttributes[category]
            ?: Pair(R.color.mainTeal, R.drawable.ic_feed_bottle_vector)  // Default color and icon if no match
    }

    override fun onBindViewHolder(holder: CoursesMyCoursesCategoryViewHolder, position: Int) {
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
        Glide.with(holder.itemView.context)
            .load(model.image)
            .placeholder(R.drawable.parent_sense_icon)
            .into(binding.courseThumbnailImageview)
        // The same colour tints both the pill background and the top border, so one lookup drives
        // both.
        binding.categoryPill.background.setTint(
            ContextCompat.getColor(holder.itemView.context, color)
        )  // Set dynamic color
        binding.pillIcon.setImageResource(drawable)  // Set dynamic drawable
        binding.pillText.text = model.category
        binding.txtCourseName.text = model.name
        // The text is blank only when both names are null or blank. Otherwise the non-blank names are
        // joined, e.g. "Module 2" and "Latching" give "Module 2: Latching".
        binding.txtModule.text =
            if (model.nextModuleName.isNullOrBlank() && model.nextLessonName.isNullOrBlank()) {
                ""
            } else {
                listOf(model.nextModuleName, model.nextLessonName)
                    .filterNot { it.isNullOrBlank() }
                    .joinToString(": ")
            }
        // A null percentage shows as an empty ring.
        binding.circularProgressBar.progress = model.percentageCompleted ?: 0
        binding.progressText.text = "${model.percentageCompleted ?: 0}%"
        // Example: 3 completed out of 10 gives "3/10 lessons".
        binding.txtTotalLessons.text = "${model.completedLessonsCount}/${model.lessonsCount} lessons"

        holder.bind(model, coursesMyCourseClickListener)
    }

    fun updateData(data: List<CourseItemModel>?) {
        // The list swap and notifyDataSetChanged both run later on the main thread, so the rows
        // never change off that thread but the update is not visible right after this returns. A
        // null list becomes an empty one.
        Handler(Looper.getMainLooper()).post {
            courses = data ?: emptyList()
            notifyDataSetChanged()  // This is now on the main thread
        }

    }

    override fun getItemCount(): Int {
        return courses.size
    }
}
