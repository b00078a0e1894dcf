/*
 * Shows one course's detail screen: a course parcelable is read from the fragment arguments, and
 * an ICourseDetails fills in the views. The details arrive either from loadCourseDetails through
 * the courses service or from a caller of setCourseOverviewDetails. The progress bar stays visible
 * until the details are applied, and then the scroll view is revealed. The video area switches
 * between a thumbnail overlay with a play button and the VideoView itself, driven by tap, info and
 * completion listeners. Analytics events record the screen view, button taps and video actions.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.CoursesOverviewAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.ui.WebViewActivity
import tech.telsalor.telrino.app.ui.buy.PaymentActivity
import tech.telsalor.telrino.data.api.models.courses.ICourseDetails
import tech.telsalor.telrino.data.api.services.ICoursesService
import tech.telsalor.telrino.data.models.CoursesModel
import tech.telsalor.telrino.data.models.PurchaseOfferModel
import tech.telsalor.telrino.databinding.FragmentCourseOverviewDetailsBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.logging.AppAnalytic

class CourseOverviewDetailsFragment  : BaseFragment("CourseDetailsOverviewFragment")  {
    
    /**
     * Set in onCreate from the "course" argument; stays null when there are no arguments or no
     * such key.
     */
    var course: CoursesModel? = null
    private var _binding: FragmentCourseOverviewDetailsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding, so every view
     * helper here runs only after view creation.
     */
    private val binding get() = _binding!!
    /**
     * Created from api on first access only.
     */
    private val courseService: ICoursesService by lazy { api.coursesService }
    /**
     * Assigned only in setCourseOverviewDetails; setupCourseVideo and the button listener read it,
     * so they must not run before that call.
     */
    private lateinit var courseDetails: ICourseDetails
    /**
     * These three are found through the activity's views, not the binding, and are assigned in
     * setDetailsViewDetails.
     */
    lateinit var tabLayout: TabLayout
    lateinit var courseOverviewPager: ViewPager2
    lateinit var adapter: CoursesOverviewAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCourseOverviewDetailsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            course  = it.getParcelable("course")
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { AppAnalytic.logScreenView(it, "course_overview_screen") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sized before any data arrives, so the video and its thumbnail reserve a 16:9 area from
        // the start.
        setVideoViewSize()
        // The course the screen was opened for (the "courseId" argument).
        loadCourseDetails(requireArguments().getInt("courseId"))
        // Keeps the video surface on top until the info listener turns this off once rendering or
        // buffering begins.
        binding.courseVideoView.setZOrderOnTop(true)


        binding.courseOverviewBackImageview.setOnClickListener {
            this.activity?.finish()
        }

        // 130dp in pixels; at density 3.0 this is 390px, the distance scrolled when the keyboard
        // appears.
        val pixel = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 130.toFloat(),
            context?.resources?.displayMetrics
        )

        // Runs on every inset change: the scroll view returns to the top, then, if the keyboard is
        // visible, scrolls down by the 130dp amount after 100 ms so the layout can resize first.
        // Forwarding to v.onApplyWindowInsets keeps the decor view's own inset handling, which
        // setting a listener otherwise replaces.
        this.activity?.window?.decorView?.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
            binding.courseOverviewScrollView.scrollTo(0,0)
            if (compatInsets.isVisible(WindowInsetsCompat.Type.ime())) {
                val scrollView = binding.courseOverviewScrollView
                scrollView.postDelayed(
                    { scrollView.smoothScrollBy(0, pixel.toInt()) },
                    100L
                )
            }
            v.onApplyWindowInsets(insets)
        }

    }

    private fun setVideoViewSize() {
        // Width in dp, multiplied back by density, so the height is screen width in pixels times
        // 9/16, truncated. For example, 1080px at density 3 gives 360dp, and then 1080*9/16 =
        // 607.5, which becomes 607.
        val width = resources.displayMetrics.widthPixels / resources.displayMetrics.density
        val height = ((width * resources.displayMetrics.density * 9) / 16).toInt()
        binding.courseVideoView.layoutParams.height = height
        binding.courseVideoTempImageView.layoutParams.height = height
    }


    /**
     * Shows the progress bar, fetches the course on a new thread and delivers the result on the
     * main thread. Success goes to setCourseOverviewDetails. Failure goes to
     * notifyFailedLoadWithRetry with a lambda that repeats this call for the same id. An exception
     * thrown while building the chain is only logged, so the progress bar stays visible.
     */
    private fun loadCourseDetails(courseId: Int) {
        setLoadingCourseDetails(true)
        try {
            val observable = courseService.getCourseById(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { courseById -> setCourseOverviewDetails(courseById) },
                    {t -> notifyFailedLoadWithRetry(t) { loadCourseDetails(courseId) } }
                )
            // Tied to the base fragment's disposable container so the request is disposed along
            // with it.
            observable.disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space while it is hidden.
     */
    private fun setLoadingCourseDetails(isLoading: Boolean) {
        when(isLoading) {
            true -> {
                binding.courseOverviewProgressBar.visibility = View.VISIBLE
                binding.courseOverviewScrollView.visibility = View.INVISIBLE
            }
            false -> {
                binding.courseOverviewProgressBar.visibility = View.INVISIBLE
                binding.courseOverviewScrollView.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Entry point for supplying details; it uses binding and requireActivity, so it must be called
     * while the fragment's view exists.
     */
    fun setCourseOverviewDetails(courseDetails: ICourseDetails) {
        this.courseDetails = courseDetails
        setDetailsViewDetails()
    }



    private fun setDetailsViewDetails() {
        // These ids must exist in the activity's current layout, because they are not part of this
        // fragment's binding.
        tabLayout = requireActivity().findViewById(R.id.courseOverviewTabLayout)
        courseOverviewPager = requireActivity().findViewById(R.id.coursesOverviewViewPager)

        // Every call builds a new adapter and attaches a new mediator, so repeated calls replace
        // the pager's contents.
        adapter = CoursesOverviewAdapter(requireActivity(), courseDetails)
        courseOverviewPager.adapter = adapter

        tabLayout.tabGravity = TabLayout.GRAVITY_START

        // Positions 0 and 1 get labels; any further page would get a tab with no text.
        TabLayoutMediator(tabLayout, courseOverviewPager) { tab, position ->
            when(position){
                0 -> {
                    tab.text = "Overview"
                }
                1 -> {
                    tab.text = "Lessons"
                }
            }
        }.attach()


        val spannableDescription: CharSequence
        // Switches from the progress bar to the content before the fields below are filled.
        setLoadingCourseDetails(false)


        setupCourseVideo(courseDetails.introductionVodUrl)


        binding.courseOverviewScreenTitleTextview.text = courseDetails.name
        binding.courseHeadingTextview.text = courseDetails.name
        binding.courseSubHeadingTextview.text = courseDetails.subTitle

        val releaseDate = courseDetails.releaseDate

        // The banner appears only for a release date later than now, formatted as day, full month
        // name and four-digit year in English whatever the device language. Otherwise its
        // visibility stays as the layout sets it.
        if (releaseDate != null && releaseDate > Date()) {
            binding.startDateBannerTextview.text = resources.getString(
                R.string.course_starts_on,
                SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(releaseDate)
            )
            binding.startDateBannerTextview.visibility = View.VISIBLE
        }

        binding.startGoToCourseButton.text = if (courseDetails.purchased) {
            getString(R.string.go_to_course)
        } else {
            // A null currency symbol becomes an empty string, so the label shows the bare price.
            getString(R.string.start_course_now, courseDetails.currencySymbol ?: "", courseDetails.price)
        }

        spannableDescription = HtmlCompat.fromHtml(courseDetails.description, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // Replace the default bullet spans with ones using a wider gap
        val ssb = SpannableStringBuilder(spannableDescription)
        // Each bullet is re-added over the same range with a 15-pixel gap.
        val bullets = ssb.getSpans(0, ssb.length, BulletSpan::class.java)
        for (bullet in bullets) {
            val start = ssb.getSpanStart(bullet)
            val end = ssb.getSpanEnd(bullet)
            ssb.removeSpan(bullet)
            ssb.setSpan(BulletSpan(15), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE )
        }

        // Reads courseDetails when tapped, so it reflects the latest details passed to
        // setCourseOverviewDetails.
        binding.startGoToCourseButton.setOnClickListener {
            if (!courseDetails.purchased) {
                activity?.let { AppAnalytic.appsFlyer()?.logAddToCard(it) }
                // The currency falls back to an empty string, matching the button label.
                val purchaseOfferModel = PurchaseOfferModel(
                    offerId = courseDetails.offerId,
                    itemName = courseDetails.name,
                    itemPrice = courseDetails.price,
                    currencySymbol = courseDetails.currencySymbol ?: "",
                    itemUrl = courseDetails.kajabiUrl,
                    kajabiOfferId = courseDetails.kajabiOfferId
                )
                startActivity(
                    Intent(activity, PaymentActivity::class.java).apply {
                        // The offer travels under the "purchase_offer" extra key, which the
                        // receiving activity must read with the same key.
                        putExtra("purchase_offer", purchaseOfferModel)
                    }
                )
            } else { //  courseDetails.purchased
                startActivity(
                    Intent(activity, WebViewActivity::class.java).apply {
                        // Purchased courses open the course's web URL in the in-app web view under
                        // "navigation_url".
                        putExtra("navigation_url", courseDetails.kajabiUrl)
                    }
                )
            }

            // Logged after either branch has started its activity.
            activity?.let { AppAnalytic.logAllEvent(it, "course_button_tap")}

        }
    }

    /**
     * The thumbnail loads with Glide, showing the app icon while loading. With a null videoUrl,
     * only the thumbnail is set, and the play button's visibility stays as the layout sets it.
     */
    private fun setupCourseVideo(videoUrl: String?) {
        Glide
            .with(requireActivity())
            .load(courseDetails.introductionVodThumbnailUrl)
            .centerCrop()
            .placeholder(R.drawable.parent_sense_icon)
            .into(requireActivity().findViewById<ImageView>(R.id.courseVideoTempImageView))


        if (videoUrl != null) {
            binding.playVideoButton.visibility = View.VISIBLE
            binding.courseVideoView.setVideoPath(videoUrl)

            binding.playVideoButton.setOnClickListener {
                startCourseVideo()
            }


            binding.courseVideoView.setOnClickListener {
                // A tap on the video toggles between pause and play based on the player's current
                // state.
                when(binding.courseVideoView.isPlaying) {
                    true -> {
                        pauseCourseVideo()
                    }
                    false -> {
                        startCourseVideo()
                    }
                }
            }


            // Rendering start hides the loader, buffering start shows it, and buffering end hides
            // it and restarts playback. Each case drops the surface's top z-order so the overlay
            // views can draw above it. Returning false leaves the event unhandled.
            binding.courseVideoView.setOnInfoListener { mp, what, extra ->
                if(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    binding.videoLoader.visibility = View.GONE
                    binding.courseVideoView.setZOrderOnTop(false)
                }

                if(MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
                    binding.videoLoader.visibility = View.VISIBLE
                    binding.courseVideoView.setZOrderOnTop(false)
                }

                if(MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                    binding.videoLoader.visibility = View.GONE
                    binding.courseVideoView.start()
                    binding.courseVideoView.setZOrderOnTop(false)
                }
                false
            }

            // When playback finishes, the screen returns to the thumbnail overlay with a play
            // icon.
            binding.courseVideoView.setOnCompletionListener {

                binding.courseVideoView.visibility = View.INVISIBLE
                binding.courseVideoConstraint.visibility = View.VISIBLE
                binding.playVideoButton.setImageDrawable(resources.getDrawable(R.drawable.ic_play_arrow_white_24dp))
                binding.courseVideoTempImageView.visibility =View.VISIBLE
                binding.playVideoButton.visibility = View.VISIBLE
                activity?.let { AppAnalytic.logAllEvent(it, "watched_entire_video")}
            }
        }
    }
    /**
     * Hides the overlay and shows the video before starting it, so the surface is visible when
     * frames arrive.
     */
    private fun  startCourseVideo() {
        binding.courseVideoConstraint.visibility = View.INVISIBLE
        binding.courseVideoView.visibility = View.VISIBLE
        binding.courseVideoView.start()
        activity?.let { AppAnalytic.logAllEvent(it, "started_video")}
    }

    private fun pauseCourseVideo() {
        binding.courseVideoView.pause()
        // Shows the pause icon and the overlay but hides the thumbnail, so the paused frame stays
        // visible underneath.
        binding.playVideoButton.setImageDrawable(resources.getDrawable(R.drawable.ic_pause_video))
        binding.courseVideoTempImageView.visibility = View.INVISIBLE
        binding.playVideoButton.visibility = View.VISIBLE
        binding.courseVideoConstraint.visibility = View.VISIBLE
        activity?.let { AppAnalytic.logAllEvent(it, "paused_video")}
    }
}
