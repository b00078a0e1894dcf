/*
 * Shows a course's sections in a RecyclerView through CourseOverviewSectionAdapter, or a "no
 * lessons" text when the section list is empty. The binding is created in onCreateView and used in
 * onViewCreated, which the fragment lifecycle runs in that order.
 */
package tech.telsalor.telrino.app.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import tech.telsalor.telrino.data.api.models.courses.CourseSection
import tech.telsalor.telrino.databinding.FragmentLessonsTabBinding

class LessonsTabFragment(private val courseSectionList: List<CourseSection> = emptyList()) : Fragment() {

    private var _binding: FragmentLessonsTabBinding? = null
    /**
     * This throws if it is read while _binding is null, so it is usable only after onCreateView
     * has assigned it.
     */
    private val binding get() = _binding!!
    private lateinit var courseSectionAdapter: CourseOverviewSectionAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLessonsTabBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the binding the adapter setup needs is already
        // inflated.
        initRecyclerView()
    }

    private fun initRecyclerView() {

        courseSectionAdapter = CourseOverviewSectionAdapter(courseSectionList)
        binding.coursesSectionRecyclerView.also {
            it.adapter = courseSectionAdapter

            // With no sections, the list is hidden and the placeholder text is shown instead. The
            // layout manager and fixed-size flag are set only when there are sections to show.
            if (courseSectionList.isEmpty()) {
                binding.noLessonsTextview.visibility = View.VISIBLE
                binding.coursesSectionRecyclerView.visibility = View.GONE
            } else {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(activity)
            }
        }
    }
}
