/*
 * Shows six fixed course categories, each with its name, a course count taken from the matching
 * list in CoursesModel.allCourses, a category colour and an image. updateData stores the model and
 * redraws all six rows. Tapping a row passes that row's CourseCategoriesItemModel to the category
 * click listener.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.app.listeners.OnCoursesCategoryClickListener
import tech.telsalor.telrino.data.models.CourseCategoriesItemModel
import tech.telsalor.telrino.data.models.CoursesModel
import tech.telsalor.telrino.databinding.ListItemCourseCategoriesBinding
import tech.telsalor.telrino.R

class CoursesCategoriesAdapter(
    private val categoryClickListener: OnCoursesCategoryClickListener
): RecyclerView.Adapter<CoursesCategoriesAdapter.CoursesCategoriesViewHolder>() {

    /**
     * Null until updateData runs, and while it is null every category shows zero courses.
     */
    private var courses: CoursesModel? = null

    class CoursesCategoriesViewHolder(val binding: ListItemCourseCategoriesBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(courseCategory: CourseCategoriesItemModel, categoryClickListener: OnCoursesCategoryClickListener) {
            itemView.setOnClickListener {
                categoryClickListener.onCategoryClick(courseCategory)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesCategoriesViewHolder {
        val binding = ListItemCourseCategoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CoursesCategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoursesCategoriesViewHolder, position: Int) {
        // The six entries are rebuilt on every bind, so the counts always reflect the latest
        // model. Each entry holds a display name, a lowercase name, a count, a colour and an
        // image. Example: if allCourses.sleep has 4 items, position 1 reads "4 Courses", and with
        // no model it reads "0 Courses".
        val courseCategories = listOf(
            CourseCategoriesItemModel("Pregnancy", "pregnancy", courses?.allCourses?.pregnancy?.size ?: 0, R.color.mainTeal, R.drawable.course_categories_pregnancy),
            CourseCategoriesItemModel("Sleep", "sleep", courses?.allCourses?.sleep?.size ?: 0, R.color.new_sleep, R.drawable.course_categories_sleep),
            CourseCategoriesItemModel("Feed", "feed", courses?.allCourses?.feed?.size ?: 0, R.color.feed, R.drawable.course_categories_feed),
            CourseCategoriesItemModel("Health", "health", courses?.allCourses?.health?.size ?: 0, R.color.new_health, R.drawable.course_categories_health),
            CourseCategoriesItemModel("Play", "play", courses?.allCourses?.play?.size ?: 0, R.color.new_play, R.drawable.course_categories_play),
            CourseCategoriesItemModel("Toddler", "toddler", courses?.allCourses?.toddler?.size ?: 0, R.color.main_dark_green, R.drawable.course_categories_toddler)
        )

        val courseCategory = courseCategories[position]
        val binding = holder.binding
        binding.txtCategoryName.text = courseCategory.name
        binding.txtTotalCourses.text = "${courseCategory.totalCourses} Courses"
        // The card background and the chevron tint share the category colour, so both change
        // together.
        binding.cardCourseSelection.setCardBackgroundColor(holder.itemView.context.getColor(courseCategory.categoryColour))
        binding.imgChevron.setColorFilter(holder.itemView.context.getColor(courseCategory.categoryColour))
        binding.courseThumbnailImageview.setImageResource(courseCategory.categoryImage)
        holder.bind(courseCategory, categoryClickListener)
    }

    override fun getItemCount(): Int {
        // Must equal the size of the list built in onBindViewHolder, because position indexes that
        // list directly.
        return 6
    }

    fun updateData(data: CoursesModel?) {
        courses = data
        notifyDataSetChanged()
    }
}
