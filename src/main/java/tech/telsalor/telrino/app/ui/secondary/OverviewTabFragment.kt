/*
 * Shows a course's overview tab, with its introduction, its HTML description and a review area
 * that depends on whether the course was bought. The course details are read once from the
 * fragment arguments in onCreate, and onViewCreated builds the whole screen from them. For a
 * course not yet bought, the existing reviews are listed through CourseReviewsAdapter. The send
 * button calls postCourseReview, which checks the form, builds an IReviewRequest and subscribes to
 * the courses service, with the subscription tied to the base fragment's disposable. The button is
 * disabled while a send is in flight and re-enabled when validation fails, when the send succeeds
 * and when it errors.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.CourseReviewsAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.models.courses.ICourseDetails
import tech.telsalor.telrino.data.api.models.courses.IReviewRequest
import tech.telsalor.telrino.databinding.FragmentOverviewTabBinding
import tech.telsalor.telrino.extensions.disposedBy

/**
 * Argument key under which onCreate reads the parcelable course details.
 */
private const val ARG_PARAM1 = "course_details"


class OverviewTabFragment : BaseFragment(OverviewTabFragment::class.java.simpleName) {

    /**
     * Resolved lazily, so api is first read only when a review is posted.
     */
    private val courseService by lazy { api.coursesService }

    private var _binding: FragmentOverviewTabBinding? = null
    /**
     * Non-null view of _binding, which throws if read before onCreateView has set it.
     */
    private val binding: FragmentOverviewTabBinding get() = _binding!!

    private lateinit var courseReviewsAdapter: CourseReviewsAdapter
    /**
     * Stays null when there are no arguments or the key is absent; every read below uses safe
     * calls, so the screen still renders, only with empty fields.
     */
    private var courseDetails: ICourseDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseDetails = it.getParcelable(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentOverviewTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.overviewIntroductionTextview.text = courseDetails?.overview
        // The description is parsed as HTML so that its markup shows as formatting rather than as
        // raw tags.
        val spanned: Spanned = Html.fromHtml(courseDetails?.description ?: "")
        binding.whatYouGetListTextview.text = spanned

        // A bought course shows the top rating layout and hides the bottom reviews block; any
        // other course gets its average rating and review list filled in first.
        if (courseDetails?.purchased == true) {
            binding.topCourseRatingLayout.visibility = View.VISIBLE
            binding.courseReviewsConstraintLayoutBottom.visibility = View.GONE
        } else {
            binding.courseReviewsRatingBar.rating = courseDetails?.ratingAverage ?: 0.0F
            initReviewsRecyclerView()

            // An empty review list hides both layouts. A null list makes `size == 0` compare null
            // with 0, which is false, so the bottom block shows with an empty list; missing course
            // details show it too.
            courseDetails?.let { detail ->
                if (detail.CourseReviews?.size == 0) {
                    binding.topCourseRatingLayout.visibility = View.GONE
                    binding.courseReviewsConstraintLayoutBottom.visibility = View.GONE
                } else {
                    binding.topCourseRatingLayout.visibility = View.GONE
                    binding.courseReviewsConstraintLayoutBottom.visibility = View.VISIBLE

                }
            } ?: run {
                binding.topCourseRatingLayout.visibility = View.GONE
                binding.courseReviewsConstraintLayoutBottom.visibility = View.VISIBLE
            }
        }

        // Clears the field whenever it gains focus, so the placeholder put back by
        // postCourseReview is not sent as review text; this also wipes anything typed if focus
        // leaves and returns.
        binding.reviewEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.reviewEditText.setText("")
            }
        }

        // Starts at zero stars, so postCourseReview rejects a send until the user picks a rating.
        binding.overviewCourseRatingBar.rating = 0.0F

        binding.overviewCourseRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            binding.overviewCourseRatingBar.rating = rating
        }

        binding.sendReviewButton.setOnClickListener {
            postCourseReview()
        }

    }

    /**
     * Fills the adapter with a mutable copy of the course's reviews, falling back to an empty list
     * when the details or the reviews are null.
     */
    private fun initReviewsRecyclerView() {

        val review = courseDetails?.CourseReviews ?: listOf()

        val reviews = review.toMutableList()

        val linearLayoutManager = LinearLayoutManager(activity)
        courseReviewsAdapter = CourseReviewsAdapter(reviews)


        // setHasFixedSize lets RecyclerView skip relayout of itself when adapter contents change.
        binding.reviewsRecyclerView?.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = courseReviewsAdapter
        }
    }

    /**
     * Validates the form, then posts the review for the current course; it is also the retry
     * action passed on failure, so a retry re-reads and re-validates whatever the form holds then.
     */
    private fun postCourseReview() {
        binding.sendReviewButton.isEnabled = false
        val body = binding.reviewEditText.text.toString()
        // toInt truncates, so 3.5 stars sends 3, and 0.5 becomes 0 and fails the check below.
        val rating = binding.overviewCourseRatingBar.rating.toInt()

        // Rejects the send when the text is still the placeholder or is blank, or when no full
        // star is set; the field is reset to the placeholder and the button re-enabled.
        if (body == getString(R.string.write_a_review) || rating <= 0 || (binding.reviewEditText.text.isNullOrBlank()) || binding.reviewEditText.text.isEmpty()) {
            binding.sendReviewButton.isEnabled = true
            binding.reviewEditText.setText(R.string.write_a_review)
            Toast.makeText(
                requireActivity(),
                getString(R.string.select_rating_and_enter_review),
                Toast.LENGTH_SHORT
            ).show()
            return
        }


        Toast.makeText(requireActivity(), getString(R.string.sending_review), Toast.LENGTH_SHORT)
            .show()
        // send rating and body to server
        courseDetails?.let {
            val courseId = it.courseId

            val iReviewRequest = IReviewRequest(
                text = body,
                rating = rating,
                courseId = courseId
            )

            try {
                courseService.postCourseReview(
                    iReviewRequest
                )
                    .subscribe(
                        {
                            // UI work goes through the activity's main thread, and is skipped when
                            // the fragment has no activity; on success the form returns to its
                            // starting state of zero stars and the placeholder text.
                            activity?.runOnUiThread {
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.review_sent),
                                    Toast.LENGTH_SHORT
                                ).show()

                                binding.overviewCourseRatingBar.rating = 0.0F
                                binding.reviewEditText.setText(R.string.write_a_review)
                                binding.sendReviewButton.isEnabled = true
                            }
                        },
                        { t ->
                            binding.sendReviewButton.isEnabled = true
                            // Re-enables the button, then passes the error to
                            // notifyFailedLoadWithRetry with this method as the retry.
                            notifyFailedLoadWithRetry(t, ::postCourseReview)
                        }
                    ).disposedBy(disposable)
            } catch (e: Exception) {
                // Only exceptions thrown while building the request or subscribing land here, and
                // they are only logged.
                Log.d("PS-Network", e.stackTraceToString())
            }
        }

    }
}
