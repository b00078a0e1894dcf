/*
 * Shows the courses screen as two segments, Discover (course categories) and My Courses (courses
 * in progress), switched by two buttons. Each resume fetches the course data from the courses
 * service on a new thread and handles the result on the main thread. The API interfaces are mapped
 * into model objects and handed to two grid adapters. The binding is set in onCreateView and the
 * adapters in onViewCreated, so both exist before onResume starts a load whose result needs them.
 * Taps on a category or a course open SecondaryViewActivity, with extras that include a fragment
 * key.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.CourseInProgressAdapter
import tech.telsalor.telrino.app.adapters.CoursesCategoriesAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnCourseProgressClickListener
import tech.telsalor.telrino.app.listeners.OnCoursesCategoryClickListener
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.data.api.models.courses.ICourse
import tech.telsalor.telrino.data.api.models.courses.ICourseItem
import tech.telsalor.telrino.data.api.models.courses.ICourseList
import tech.telsalor.telrino.data.api.services.ICoursesService
import tech.telsalor.telrino.data.models.CourseCategoriesItemModel
import tech.telsalor.telrino.data.models.CourseItemModel
import tech.telsalor.telrino.data.models.CourseListModel
import tech.telsalor.telrino.data.models.CoursesModel
import tech.telsalor.telrino.databinding.FragmentCoursesBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.logging.AppAnalytic
import timber.log.Timber

class CoursesFragment : BaseFragment("CoursesFragment"), OnCoursesCategoryClickListener, OnCourseProgressClickListener {
    private var _binding: FragmentCoursesBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView has inflated the layout
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Set to true by setCourses once a response has been handled.
     */
    private var coursesLoaded: Boolean = false
    /**
     * Holds the last API response; lateinit, so reading it before setCourses has run throws.
     */
    private lateinit var courses: ICourse
    private lateinit var courseCategoriesViewAdapter: CoursesCategoriesAdapter
    private lateinit var moreCoursesViewAdapter: CourseInProgressAdapter
    /**
     * Resolved from the base fragment's api on first use, not when the fragment is constructed.
     */
    private val courseService: ICoursesService by lazy { api.coursesService }
    /**
     * Segment to restore on resume, either "discover" or "myCourses"; onResume tests only for
     * "discover", so any other value restores My Courses.
     */
    private var activeTab: String = "discover"
    /**
     * The current courses request, disposed when the view is destroyed.
     */
    private var coursesSubscription: Disposable? = null

    override fun onResume() {
        super.onResume()
        // A fresh load starts on every resume, so returning to the screen refetches the courses.
        loadCourses()
        activity?.let { AppAnalytic.logScreenView(it, "courses_screen") }

        // callOnClick runs the segment's click listener, which reapplies its styles and visibility
        // as if the user had tapped it.
        if (activeTab == "discover") {
            binding.btnDiscover.callOnClick()
        } else {
            binding.btnMyCourses.callOnClick()
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as PrimaryActivity).showNavBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCoursesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates the adapters here so they exist before onResume starts a load whose result calls
        // updateData on them.
        setupRecyclerViews()

        // Discover segment: shows the categories grid, hides the in-progress list and records the
        // choice for the next resume.
        binding.btnDiscover.setOnClickListener {
            binding.btnDiscover.setBackgroundResource(R.drawable.rounded_button_segment_active)
            binding.btnMyCourses.setBackgroundResource(R.drawable.rounded_button_segment)
            binding.txtDiscoverCourses.visibility = View.VISIBLE
            binding.viewCourseCategories.visibility = View.VISIBLE
            binding.btnDiscover.setTextAppearance(R.style.segment_active)
            binding.btnMyCourses.setTextAppearance(R.style.segment_inactive)

            // Hide MyCourses
            binding.txtCoursesInProgress.visibility = View.GONE
            binding.coursesInProgress.visibility = View.GONE

            activeTab = "discover"
        }

        // My Courses segment: the mirror of the Discover listener, showing only the in-progress
        // list.
        binding.btnMyCourses.setOnClickListener {
            binding.btnDiscover.setBackgroundResource(R.drawable.rounded_button_segment)
            binding.btnMyCourses.setBackgroundResource(R.drawable.rounded_button_segment_active)
            binding.txtDiscoverCourses.visibility = View.GONE
            binding.viewCourseCategories.visibility = View.GONE
            binding.btnDiscover.setTextAppearance(R.style.segment_inactive)
            binding.btnMyCourses.setTextAppearance(R.style.segment_active)

            // Show MyCourses
            binding.txtCoursesInProgress.visibility = View.VISIBLE
            binding.coursesInProgress.visibility = View.VISIBLE

            activeTab = "myCourses"
        }
    }

    private fun setupRecyclerViews() {
        // Set up the RecyclerView for "All Courses"
        courseCategoriesViewAdapter = CoursesCategoriesAdapter(this)
        binding.viewCourseCategories.adapter = courseCategoriesViewAdapter

        // Set up the RecyclerView for "My Courses"
        moreCoursesViewAdapter = CourseInProgressAdapter(this)
        binding.coursesInProgress.adapter = moreCoursesViewAdapter
    }

    override fun onDestroyView() {
        coursesSubscription?.dispose()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the shared disposable with which loadCourses and its retries register their
        // subscriptions.
        disposable.dispose()
    }

    /**
     * Runs on the main thread after a successful load. It builds the model, reapplies the active
     * segment, installs two-column grids, feeds both adapters and then hides the
     * spinner.
     */
    private fun updateViews() {
        val dataSet = buildDataSet(this.courses)

        if (activeTab == "discover") {
            binding.btnDiscover.callOnClick()
        } else {
            binding.btnMyCourses.callOnClick()
        }

        // A new two-column GridLayoutManager is installed on every load, replacing the previous
        // one.
        binding.viewCourseCategories.layoutManager = GridLayoutManager(
            context, 2)
        binding.coursesInProgress.layoutManager = GridLayoutManager(
            context, 2)
        // The categories adapter receives the whole CoursesModel; the in-progress adapter receives
        // only the myCourses list.
        courseCategoriesViewAdapter.updateData(dataSet)
        moreCoursesViewAdapter.updateData(dataSet.myCourses)

        setLoadingCourses(false)
    }

    /**
     * Converts the API response into a CoursesModel: allCourses keeps its six category lists and
     * myCourses stays a flat list.
     */
    private fun buildDataSet(apiCourse: ICourse): CoursesModel {
        return CoursesModel(
            allCourses = mapICourseListToCourseListModel(apiCourse.allCourses),
            myCourses = mapICourseItemsToCourseItemModel(apiCourse.myCourses)
        )
    }

    private fun mapICourseListToCourseListModel(icourseList: ICourseList): CourseListModel {
        return CourseListModel(
            play = icourseList.play.map { it.toCourseItemModel() },
            sleep = icourseList.sleep.map { it.toCourseItemModel() },
            health = icourseList.health.map { it.toCourseItemModel() },
            feed = icourseList.feed.map { it.toCourseItemModel() },
            pregnancy = icourseList.pregnancy.map { it.toCourseItemModel() },
            toddler = icourseList.toddler.map { it.toCourseItemModel() }
        )
    }

    /**
     * Copies each field unchanged except category, where null becomes an empty string, so the
     * model never holds a null category.
     */
    private fun ICourseItem.toCourseItemModel(): CourseItemModel {
        return CourseItemModel(
            id = id,
            courseId = courseId,
            name = name,
            category = category ?: "",
            isToddlerContent = isToddlerContent,
            isPregnancyContent = isPregnancyContent,
            lessonsCount = lessonsCount,
            reviewAverage = reviewAverage,
            price = price,
            currencySymbol = currencySymbol,
            image = image,
            imageOverlay = imageOverlay,
            purchased = purchased,
            archived = archived
        )
    }


    // Maps List<ICourseItem> to List<CourseItemModel>
    private fun mapICourseItemsToCourseItemModel(courseItems: List<ICourseItem>): List<CourseItemModel> {
        return courseItems.map { it.toCourseItemModel() }
    }

    private fun loadCourses() {
        // Shows the spinner first; on success updateViews hides it again.
        setLoadingCourses(true)

        // The try catches only exceptions thrown while building or subscribing the chain; failures
        // of the request itself go to the error callback.
        try {
            // The request runs on a new thread and its result arrives on the main thread, because
            // setCourses touches views. On error, loadCourses is passed as the retry action, so a
            // retry restarts the whole load, spinner included.
            courseService.getAllCourses()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setCourses, { e ->
                    notifyFailedLoadWithRetry(e) { loadCourses() }
                })
                .also { coursesSubscription = it }
                .disposedBy(disposable)
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
        }

    }

    /**
     * Entry point for loaded data; it is internal, so other code in the module can push a course
     * set directly.
     */
    internal fun setCourses(courses: ICourse) {
        coursesLoaded = true
        this.courses = courses
        updateViews()
    }

    private fun setLoadingCourses(isLoading: Boolean) {
        when (isLoading) {
            true -> binding.coursesProgressBar.visibility = View.VISIBLE
            // INVISIBLE keeps the spinner's space in the layout, unlike GONE.
            false -> binding.coursesProgressBar.visibility = View.INVISIBLE
        }
    }

    override fun onCategoryClick(item: CourseCategoriesItemModel) {
        val category = item?.category ?: ""

        startActivity(
            Intent(requireContext(), SecondaryViewActivity::class.java).apply {
                putExtra("selectedCategory", category)
                putExtra("fragment", "coursesCategory")
            }
        )
    }

    override fun onCourseProgressClick(item: CourseItemModel) {
        startActivity(
            Intent(requireContext(), SecondaryViewActivity::class.java).apply {
                putExtra("courseId", item?.courseId)
                putExtra("courseOfferId", item?.id)
                putExtra("title", item?.name)
                putExtra("fragment", "courseDeeplink")
            }
        )
    }
}
