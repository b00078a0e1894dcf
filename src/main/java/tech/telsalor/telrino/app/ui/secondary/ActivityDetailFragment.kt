/*
 * Shows one activity's detail page. onCreate reads the activity id from the arguments and builds
 * favourite and like view models keyed on that id. onCreateView wires the buttons and observers,
 * and onViewCreated loads the activity for the baby id stored in shared preferences. The loaded
 * activity fills the title, age, HTML description, header image and an optional list of attached
 * documents. For video or audio activities it also adds a tap target that hands the media URL to
 * an external player. Like, dislike and favourite taps go straight to the view models, whose
 * LiveData state decides which rating buttons show and how the favourite button is tinted.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.ActivityDocumentAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnListItemClickListener
import tech.telsalor.telrino.app.viewmodel.FavouritableViewModel
import tech.telsalor.telrino.app.viewmodel.FavouritableViewModelFactory
import tech.telsalor.telrino.app.viewmodel.LikableViewModel
import tech.telsalor.telrino.app.viewmodel.LikableViewModelFactory
import tech.telsalor.telrino.data.api.models.activities.ActivityTypes
import tech.telsalor.telrino.data.api.models.activities.IActivity
import tech.telsalor.telrino.data.api.models.activities.IActivityDocument
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.models.likes.LikeType
import tech.telsalor.telrino.data.api.models.likes.Rating
import tech.telsalor.telrino.data.api.services.IActivityService
import tech.telsalor.telrino.data.api.services.IFavouritesService
import tech.telsalor.telrino.data.api.services.ILikesService
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentActivityDetailBinding
import tech.telsalor.telrino.extensions.disposedBy

/**
 * Also acts as the click listener for the document list, so the adapter reports taps back to
 * onItemClick.
 */
class ActivityDetailFragment : BaseFragment("ActivityDetailFragment"),
    OnListItemClickListener<IActivityDocument> {
    private var _binding: FragmentActivityDetailBinding? = null
    private val binding get() = _binding!!

    private val activityService: IActivityService by lazy { api.activityService }
    private val favouritesService: IFavouritesService by lazy { api.favouritesService }
    private val likesService: ILikesService by lazy { api.likesService }

    /**
     * -1 marks a missing argument. It is still passed to both view model factories and to the
     * service call.
     */
    private var activityId: Int = -1

    private var favouritesViewModel: FavouritableViewModel? = null
    private var likesViewModel: LikableViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was created without a bundle, and getInt falls back
        // to -1 when the key is absent, so both cases give -1.
        activityId = arguments?.getInt("activityId", -1) ?: -1
        val fModelFactory =
            FavouritableViewModelFactory(FavouriteType.ACTIVITY, activityId, favouritesService)
        val lModelFactory = LikableViewModelFactory(LikeType.ACTIVITY, activityId, likesService)
        // The providers are scoped to this fragment, so the same view model instances come back
        // after a configuration change instead of being rebuilt from the factories.
        favouritesViewModel =
            ViewModelProvider(this, fModelFactory).get(FavouritableViewModel::class.java)
        likesViewModel = ViewModelProvider(this, lModelFactory).get(LikableViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivityDetailBinding.inflate(inflater, container, false)
        // Both run before the view is returned, so listeners exist as soon as the layout shows.
        // The observers use viewLifecycleOwner and stop when the view is destroyed.
        setupListeners()
        setupViewModelObservers()
        return binding.root
    }

    /** Set up view event listeners.
     */
    private fun setupListeners() {
        // Each rating action has two buttons, and the likes observer shows only one of each pair
        // at a time. A tap therefore reaches dislike or like whichever variant is visible.
        binding.imageButton.setOnClickListener {
            likesViewModel?.dislike()
        }
        binding.imageButton2.setOnClickListener {
            likesViewModel?.dislike()
        }
        binding.imageButton3.setOnClickListener {
            likesViewModel?.like()
        }
        binding.imageButton5.setOnClickListener {
            likesViewModel?.like()
        }
        binding.floatingActionButton.setOnClickListener {
            favouritesViewModel?.toggleState()
        }
    }

    /**
     * Set up ViewModel observables
     */
    private fun setupViewModelObservers() {
        // Maps the rating to one dislike button and one like button. UNKNOWN shows imageButton and
        // imageButton3, LIKED shows imageButton and imageButton5, and DISLIKED shows imageButton2
        // and imageButton3. It reads state.value rather than the emitted argument, which holds the
        // same value at dispatch time.
        likesViewModel?.state?.observe(viewLifecycleOwner) {
            binding.imageButton.visibility =
                if (likesViewModel!!.state.value == Rating.UNKNOWN || likesViewModel!!.state.value == Rating.LIKED)
                    View.VISIBLE else View.INVISIBLE
            binding.imageButton2.visibility =
                if (likesViewModel!!.state.value == Rating.DISLIKED) View.VISIBLE else View.INVISIBLE
            binding.imageButton3.visibility =
                if (likesViewModel!!.state.value == Rating.UNKNOWN || likesViewModel!!.state.value == Rating.DISLIKED)
                    View.VISIBLE else View.INVISIBLE
            binding.imageButton5.visibility =
                if (likesViewModel!!.state.value == Rating.LIKED) View.VISIBLE else View.INVISIBLE
        }
        // true (favourited) gives a colorPrimary background with a white icon. false gives a white
        // background with a feed_table_alternate_bg icon tint.
        favouritesViewModel?.state?.observe(viewLifecycleOwner) {
            binding.floatingActionButton.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    if (it) R.color.colorPrimary else R.color.white
                )
            )
            binding.floatingActionButton.setImageTintList(
                ContextCompat.getColorStateList(
                    requireContext(), if (it) R.color.white else R.color.feed_table_alternate_bg
                )
            )
        }
        // Reapplies the rating-based visibility of imageButton2 when the favourites state loads.
        favouritesViewModel?.loaded?.observe(viewLifecycleOwner) {
            binding.imageButton2.visibility =
                if (likesViewModel?.state?.value == Rating.DISLIKED) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load and the back-button listener both depend on a stored baby id. If the activity,
        // the preferences or the id is missing, nothing loads and the back button gets no
        // listener.
        activity?.let { ctx ->
            ctx.sharedPrefs()?.babyId?.let {
                loadActivity(it)
                setOnBackClickListener()
            }
        }
    }

    private fun setOnBackClickListener() {
        binding.ibActivityDetail.setOnClickListener {
            this.activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Turns the progress bar on, then fetches the activity for this baby and activity id. The
     * fragment's activity is read when the result arrives, so a detached fragment skips the
     * update. A stream error triggers the retry prompt, which repeats the load with the same baby
     * id, while exceptions thrown during subscribing are only logged.
     */
    private fun loadActivity(babyId: String) {
        setLoading(true)
        try {
            activityService.getById(babyId, activityId)
                .subscribe({ activity ->
                    this.activity?.runOnUiThread { setActivity(activity) }
                }, { notifyFailedLoadWithRetry(it) { loadActivity(babyId) } }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun setActivity(activity: IActivity) {
        setLoading(false)
        // The activity_age format receives week first, then day.
        binding.tvActivityAge.text = resources.getString(
            R.string.activity_age, activity.week, activity.day
        )
        binding.tvActivityTitle.text = activity.title
        binding.tvActivityDescription.text =
            Html.fromHtml(activity.description, Html.FROM_HTML_MODE_COMPACT)

        // The document section is only made visible when at least one document exists. Otherwise
        // it is left as it is.
        if (activity.activityDocuments.isNotEmpty()) {
            binding.documentLayout.visibility = View.VISIBLE
            binding.rvActivityDocuments.apply {
                // A fixed size tells the RecyclerView that changes to its items do not resize the
                // list itself.
                setHasFixedSize(true)
                layoutManager =
                    LinearLayoutManager(this.context)
                adapter =
                    ActivityDocumentAdapter(
                        activity.activityDocuments,
                        this@ActivityDetailFragment
                    )
            }
        }
        // No media control is set up when activityUrl is null.
        activity.activityUrl?.let {
            setActivityMedia(
                activity.activityTypeId,
                it
            )
        }
        val activityImg = binding.imgActivityMain
        // Glide ties the request to this fragment's lifecycle and shows the app icon until the
        // image loads.
        Glide.with(this).load(activity.image)
            .centerCrop()
            .placeholder(R.drawable.parent_sense_icon).into(activityImg)


    }


    private fun setActivityMedia(activityTypeId: Int, activityUrl: String) {
        // Only the VIDEO and AUDIO type ids get a control. Any other id leaves both the video
        // overlay and the audio layout untouched.
        when (activityTypeId) {
            ActivityTypes.VIDEO.id -> setVideoPlayListener(activityUrl)
            ActivityTypes.AUDIO.id -> setAudioPlayListener(activityUrl)
        }
    }

    private fun setVideoPlayListener(activityUrl: String) {
        binding.videoOverlay.visibility = View.VISIBLE
        binding.videoOverlay.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The explicit MIME type lets the system offer video players for the URL.
            intent.setDataAndType(Uri.parse(activityUrl), "video/mp4")
            startViewer(intent, "No app available to play this video")
        }
    }

    private fun setAudioPlayListener(activityUrl: String) {
        binding.audioLayout.visibility = View.VISIBLE
        binding.audioLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // Typed as audio/mp3 so that the system offers audio players.
            intent.setDataAndType(Uri.parse(activityUrl), "audio/mp3")
            startViewer(intent, "No app available to play this audio")
        }
    }

    /**
     * Opens the tapped document's URL in an external viewer, typed as a PDF.
     */
    override fun onItemClick(item: IActivityDocument) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(item.url), "application/pdf")
        }
        startViewer(intent, "No app available to open this document")

    }

    /**
     * Starts the app that views [intent]'s data; when the device has none, [noViewerMessage] is
     * shown instead.
     */
    private fun startViewer(intent: Intent, noViewerMessage: String) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), noViewerMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // GONE, unlike INVISIBLE, removes the bar from the layout, so the content moves up once
        // loading ends.
        binding.pbActivityDetail.visibility =
            if (isLoading) View.VISIBLE
            else View.GONE
    }


}
