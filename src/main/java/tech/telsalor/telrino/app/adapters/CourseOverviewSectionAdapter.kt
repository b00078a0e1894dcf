/*
 * Shows each course section as a titled block that holds its own nested vertical list of lessons.
 * The section list is fixed when the adapter is created. Each bind builds a new `LessonsAdapter`
 * from the section's lessons and attaches it with a new vertical layout manager.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.data.api.models.courses.CourseSection
import tech.telsalor.telrino.databinding.ListCourseSectionItemLayoutBinding

class CourseOverviewSectionAdapter(private var coursesSectionList: List<CourseSection>) :
    RecyclerView.Adapter<CourseOverviewSectionAdapter.CoursesViewSectionHolder>() {

    class CoursesViewSectionHolder(val binding: ListCourseSectionItemLayoutBinding) :
            RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): CoursesViewSectionHolder {
        val binding = ListCourseSectionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursesViewSectionHolder(binding)
    }

    override fun onBindViewHolder(holder: CoursesViewSectionHolder, position: Int) {
        val currentSection = coursesSectionList[position]


        holder.binding.apply {
            courseSectionTitleTextview.text = currentSection.name
            // Because a new inner adapter is built on every bind, a recycled block never keeps the
            // previous section's lessons.
            val lessonsAdapter = LessonsAdapter(currentSection.courseLessons)

            lessonRecyclerview.layoutManager =
                LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
            // Nested scrolling is turned off, so the lessons scroll together with the outer list
            // instead of on their own.
            lessonRecyclerview.isNestedScrollingEnabled = false
            lessonRecyclerview.adapter = lessonsAdapter

        }


    }

    override fun getItemCount(): Int {
        return coursesSectionList.size
    }

}
