/*
 * Shows course lessons as rows, each with its sort order as a step number, its name and its play
 * time. The adapter fills the row's text, and bind then attaches a click listener to the item
 * view.
 */
package tech.telsalor.telrino.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.telsalor.telrino.data.api.models.courses.CourseLessons
import tech.telsalor.telrino.databinding.LessonModuleItemLayoutBinding

class LessonsAdapter(private var lessonsList: List<CourseLessons>) :
    RecyclerView.Adapter<LessonsAdapter.LessonsHolder>() {

    class LessonsHolder(val binding: LessonModuleItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(courseLesson: CourseLessons) {
                itemView.setOnClickListener {
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonsHolder {
        val binding = LessonModuleItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return LessonsHolder(binding)
    }

    override fun onBindViewHolder(holder: LessonsHolder, position: Int) {
        val lessons = lessonsList[position]
        // A sort order of 3 appears as "3.".
        holder.binding.lessonStepNumberTextview.text = "${lessons.sortOrder}."
        holder.binding.lessonDescriptionTextview.text = lessons.name
        // Missing parts count as 0, and seconds are padded to two digits. For example, 3 minutes
        // and 5 seconds show as "3:05", and both null show as "0:00".
        holder.binding.lessonPlayTime.text = "${lessons.minutes ?: 0}:${(lessons.seconds ?: 0).toString().padStart(2, '0')}"

        holder.bind(lessons)
    }

    override fun getItemCount(): Int {
        return lessonsList.size
    }
}
