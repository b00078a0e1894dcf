/*
 * Provides the two pages of a course's ViewPager2, an overview tab and a lessons tab, both built
 * from the same course details. Any position beyond 1 falls back to the overview.
 */
package tech.telsalor.telrino.app.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import tech.telsalor.telrino.app.ui.secondary.OverviewTabFragment
import tech.telsalor.telrino.data.api.models.courses.ICourseDetails

class CoursesOverviewAdapter(
    fm: FragmentActivity,
    private val courseDetails: ICourseDetails
) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OverviewTabFragment().apply {
                arguments = Bundle().apply {
                    // The details go into the arguments under "course_details", so the fragment
                    // can read them back after it is recreated.
                    putParcelable("course_details", courseDetails)
                }
            }
            1 -> {
                // The lessons tab receives a mutable copy of the course sections.
                return LessonsTabFragment(courseDetails.CourseSections.toMutableList())

            }
            else -> OverviewTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("course_details", courseDetails)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
