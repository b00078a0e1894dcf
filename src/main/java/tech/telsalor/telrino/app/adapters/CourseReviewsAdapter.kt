/*
 * Shows each course review as a row with the review text and the reviewer's full name. The name is
 * built from the first and last name through the `full_name` string resource. The review list is
 * fixed when the adapter is created.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.courses.CourseReview
import tech.telsalor.telrino.databinding.ListItemCourseReviewsBinding

class CourseReviewsAdapter(private var coursesReviewsList: List<CourseReview>) :
    RecyclerView.Adapter<CourseReviewsAdapter.CoursesReviewHolder>() {

    class CoursesReviewHolder(val binding: ListItemCourseReviewsBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoursesReviewHolder {
        val binding = ListItemCourseReviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursesReviewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoursesReviewHolder, position: Int) {
        val currentSection = coursesReviewsList[position]

        currentSection.userModel.firstName
        currentSection.userModel.lastName

        holder.binding.apply {
            reviewTextTextview.text = currentSection.text
            // A missing first or last name is replaced by an empty string. This keeps the literal
            // text "null" out of the formatted name when only one part is present.
            reviewUser.text = root.context.getString(R.string.full_name, currentSection.userModel.firstName?:"", currentSection.userModel.lastName?:"")

        }


    }

    override fun getItemCount(): Int {
        return coursesReviewsList.size
    }

}
