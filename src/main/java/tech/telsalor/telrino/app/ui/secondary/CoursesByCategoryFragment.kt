/*
 * Shows the courses of one category, named by the "selectedCategory" argument, in two two-column
 * grids: every course of that category, and the user's own courses that match it. Each resume
 * fetches all courses from the courses service and stores the result. It then passes the owned
 * list through a Single that gathers it back into a list. On the main thread it maps the API items
 * to models and pushes them into both adapters. While fetching, a progress bar hides the header
 * and body, and tapping a course opens SecondaryViewActivity for it.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.telsalor.telrino.app.adapters.CoursesAllCoursesCategoryAdapter
import tech.telsalor.telrino.app.adapters.CoursesMyCoursesCategoryAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnCourseLearnMoreClickListener
import tech.telsalor.telrino.app.listeners.OnCourseWatchClickListener
import tech.telsalor.telrino.app.listeners.OnCoursesMyCourseContinueClickListener
import tech.telsalor.telrino.data.api.models.courses.ICourse
import tech.telsalor.telrino.data.api.models.courses.ICourseItem
import tech.telsalor.telrino.data.api.models.courses.ICourseList
import tech.telsalor.telrino.data.api.services.ICoursesService
import tech.telsalor.telrino.data.models.CourseItemModel
import tech.telsalor.telrino.data.models.CourseListModel
import tech.telsalor.telrino.data.models.CoursesModel
import tech.telsalor.telrino.databinding.FragmentCoursesByCategoryBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.logging.AppAnalytic
import timber.log.Timber

class CoursesByCategoryFragment : BaseFragment("CoursesByCategoryFragment"), OnCourseLearnMoreClickListener,
    OnCourseWatchClickListener, OnCoursesMyCourseContinueClickListener {

    private var _binding: FragmentCoursesByCategoryBinding? = null
    /**
     * Non-null view of _binding, which is only set in onCreateView; reading it before that throws.
     */
    private val binding get() = _binding!!

    private val courseService: ICoursesService by lazy { api.coursesService }
    /**
     * Assigned only in setCourses, so updateViews and buildDataSet must never run before a
     * successful load.
     */
    private lateinit var courses: ICourse
    private var coursesLoaded = false
    private lateinit var allCoursesViewAdapter: CoursesAllCoursesCategoryAdapter
    private lateinit var myCoursesViewAdapter: CoursesMyCoursesCategoryAdapter

    var selectedCategory: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoursesByCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment has no arguments or no such key; a null category gives an empty
        // all-courses grid.
        selectedCategory = arguments?.getString("selectedCategory")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapters are created here, before onResume calls loadCourses, because updateViews
        // reads these lateinit adapters.
        setupRecyclerViews()
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }



    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen fetches the courses again and shows
        // the spinner meanwhile.
        loadCourses()

        activity?.let { AppAnalytic.logScreenView(it, "courses_screen") }
    }


    private fun setupRecyclerViews() {

        allCoursesViewAdapter = CoursesAllCoursesCategoryAdapter(this, this)
        binding.viewAllCourses.adapter = allCoursesViewAdapter

        myCoursesViewAdapter = CoursesMyCoursesCategoryAdapter(this)
        binding.viewMyCourses.adapter = myCoursesViewAdapter
    }

    private fun updateViews() {
        activity?.runOnUiThread {
            val coursesModel = buildDataSet(courses)
            // Picks the all-courses list by the normalized category. For example "sleep",
            // "Sleep" and "sleeping" all find the sleep list, while an unknown category falls to
            // the else branch and gives an empty list.
            val categoryCourses = when (normalizeCategory(selectedCategory)) {
                "pregnancy" -> coursesModel.allCourses?.pregnancy
                "health" -> coursesModel.allCourses?.health
                "toddler" -> coursesModel.allCourses?.toddler
                "feed" -> coursesModel.allCourses?.feed
                "sleep" -> coursesModel.allCourses?.sleep
                "play" -> coursesModel.allCourses?.play
                null -> emptyList()
                else -> emptyList()
            }

            // Set layout manually
            binding.viewMyCourses.layoutManager = GridLayoutManager(context, 2)
            // Both grids get a fresh two-column GridLayoutManager on every update, not only the
            // first one.
            binding.viewAllCourses.layoutManager = GridLayoutManager(context, 2)

            allCoursesViewAdapter.updateData(
                data = categoryCourses
            )

            myCoursesViewAdapter.updateData(
                data = coursesModel.myCourses
            )

            // Capitalizes only the first letter, so "sleep" becomes "Sleep courses", while the
            // second title keeps the raw value: "All sleep courses".
            binding.txtCategoryCourses.text = "${selectedCategory?.replaceFirstChar { it.uppercaseChar() }} courses"
            binding.txtAllCourses.text = "All ${selectedCategory} courses"

            // Shows the header and body only after both adapters hold their data.
            setLoadingCourses(false)
        }
    }

    /**
     * Lowercases the category and folds two long forms into the keys used above. For example
     * "Feeding" becomes "feed", "SLEEPING" becomes "sleep" and "Play" becomes "play"; null stays
     * null.
     */
    private fun normalizeCategory(category: String?) : String? {
        return  when(category?.lowercase()){
            "feeding" -> "feed"
            "sleeping" -> "sleep"
            else -> category?.lowercase()
        }
    }

    private fun buildDataSet(apiCourse: ICourse): CoursesModel {
        val modelCourse = mapICourseListToCourseListModel(apiCourse.allCourses)
        val myCourses = mapICourseItemsToCourseItemModel(apiCourse.myCourses)

        // Keeps only owned courses whose normalized category equals the normalized selection. For
        // example, a course in "Feeding" matches a selection of "feed". An item with no category
        // was mapped to "", so it never matches a non-empty selection.
        return CoursesModel(
            modelCourse,
            myCourses.filter {course -> normalizeCategory(course.category) == normalizeCategory(selectedCategory) }
        )
    }

    private fun mapICourseListToCourseListModel(icourseList: ICourseList): CourseListModel {
        return CourseListModel(
            play = icourseList.play.map { it.toCourseItemModel() },
            sleep = icourseList.sleep.map { it.toCourseItemModel() },
            health = icourseList.health.map { it.toCourseItemModel() },
            feed = icourseList.feed.map { it.toCourseItemModel() },
            pregnancy = icourseList.pregnancy.map { it.toCourseItemModel() },
            toddler = icourseList.toddler.map { it.toCourseItemModel() },
        )
    }


    /**
     * Copies an API item into the view model and replaces nulls with defaults: an empty string for
     * category and next topic or lesson name, and 0 for completed lessons and progress.
     */
    private fun ICourseItem.toCourseItemModel(): CourseItemModel {
        return CourseItemModel(
            id = this.id,
            courseId = this.courseId,
            name = this.name,
            category = this.category ?: "",
            isToddlerContent = this.isToddlerContent,
            isPregnancyContent = this.isPregnancyContent,
            lessonsCount = this.lessonsCount,
            reviewAverage = this.reviewAverage,
            price = this.price,
            currencySymbol = this.currencySymbol,
            image = this.image,
            imageOverlay = this.imageOverlay,
            purchased = this.purchased,
            archived = this.archived,
            completedLessonsCount = this.completedLessonsCount ?: 0,
            nextModuleName = this.nextModuleName ?: "",
            nextLessonName = this.nextLessonName ?: "",
            percentageCompleted = this.percentageCompleted ?: 0
        )
    }

    private fun mapICourseItemsToCourseItemModel(courseItems: List<ICourseItem>): List<CourseItemModel> {
        return courseItems.map { it.toCourseItemModel() }
    }


    private fun loadCourses() {
        setLoadingCourses(true)

        try {
            // The request is subscribed on a new thread and observed on the main thread. The
            // subscription is added to the base disposable so it can be cleared with the fragment.
            courseService.getAllCourses()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activity?.runOnUiThread { setCourses(it) }
                }, {
                    // On failure, the base class is handed a retry action that simply runs
                    // loadCourses again, spinner included.
                    notifyFailedLoadWithRetry(it) { loadCourses() }
                })
                .disposedBy(disposable)
        } catch (e: Exception) {
            // Only exceptions thrown while building the subscription reach here; request errors go
            // to the error callback above.
            Timber.tag("JMC-Network").d(e)
        }

    }

    private fun setCourses(courses: ICourse) {
        coursesLoaded = true
        // Stored before the async step so that the copy in doOnSuccess has a value to start from.
        this.courses = courses

        // A null owned list is treated as empty, so the later filtering and adapter update still
        // run.
        updateMyCourses(courses.myCourses ?: emptyList())
            .doOnSuccess { updatedCourses ->
                // Store the processed list back into the loaded courses
                this.courses = this.courses.copy(myCourses = updatedCourses.toMutableList())
            }
            .doOnError { error ->
                // Handle the error
                Timber.tag("JMC-Network").e(error, "Failed to update courses")
            }
            .subscribe(
                {
                    // Called when all courses are processed successfully
                    activity?.runOnUiThread { updateViews() }
                },
                { error ->
                    // Called when there's an error
                    Timber.tag("JMC-Network").e(error, "Error in setCourses")
                }
            )
            .disposedBy(disposable)
    }

    /**
     * Emits each owned item and collects them into one list in the same order, with no change to
     * the items. subscribeOn(io) starts the work on a background thread, and observeOn(mainThread)
     * makes toList deliver the list on the main thread.
     */
    private fun updateMyCourses(myCourses: List<ICourseItem>): Single<List<ICourseItem>> {
        return Observable.fromIterable(myCourses)
            .observeOn(AndroidSchedulers.mainThread()) // Switch to main thread for UI updates
            .toList() // Collect all results into a List
            .subscribeOn(Schedulers.io()) // Ensure subscription happens on background thread
    }



    /**
     * INVISIBLE rather than GONE keeps the header and body in the layout, so the page does not
     * shift when loading ends.
     */
    private fun setLoadingCourses(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding.coursesProgressBar.visibility = View.VISIBLE;
                binding.layoutHeader.visibility = View.INVISIBLE;
                binding.layoutBody.visibility = View.INVISIBLE
            }

            false -> {
                binding.coursesProgressBar.visibility = View.INVISIBLE;
                binding.layoutHeader.visibility = View.VISIBLE;
                binding.layoutBody.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemClick(item: CourseItemModel) {
        // The offer's id travels as "courseOfferId", and the course's own id as "courseId".
        val intent = Intent(requireContext(), SecondaryViewActivity::class.java).apply {
            putExtra("courseId", item?.courseId)
            putExtra("courseOfferId", item?.id)
            putExtra("title", item?.name)
            putExtra("fragment", "courseDeeplink")
        }

        startActivity(intent)
    }
}
