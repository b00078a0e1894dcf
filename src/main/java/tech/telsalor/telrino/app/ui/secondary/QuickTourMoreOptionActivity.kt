/*
 * Plays an intro video fetched from the video service, then hands off to the tour host. onCreate
 * inflates the layout, shifts the video and thumbnail up on shorter screens, and requests the
 * video on an io thread, handling the reply on the main thread. A null reply or an error skips
 * straight to the tour. setupView sizes the player by screen shape, loads the thumbnail and
 * stream, and hides the thumbnail and loader once the first frame renders. onStart reveals the
 * button row, and onResume and onStop start and stop playback.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.ui.tour.TourHostActivity
import tech.telsalor.telrino.data.api.models.IVideo
import tech.telsalor.telrino.data.api.services.IVideoService
import tech.telsalor.telrino.data.preferences.hasOpenedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivityQuickTourMoreOptionBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.hideSystemUI
import tech.telsalor.telrino.logging.AppAnalytic

import timber.log.Timber

class QuickTourMoreOptionActivity : BaseActivity("QuickTourActivity") {
    private var _binding: ActivityQuickTourMoreOptionBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every lifecycle callback here relies on
     * onCreate having run first.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so api is first read when onCreate makes the request.
     */
    private val videoService: IVideoService by lazy { api.videoService }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQuickTourMoreOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the video request, so the thumbnail already sits at its shifted position
        // while the loader shows.
        translateVideoForSmallerAspectRatios()
        // Only exceptions thrown while building the call land in this catch; errors emitted later
        // by the stream go to the error lambda below.
        try {
            videoService.getQuickTourVideo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (it != null) setupView(it) else startQuickTour() },
                    {
                        // The loader is hidden on error because startQuickTour finishes this
                        // activity without touching it.
                        binding.loader.visibility = View.GONE
                        startQuickTour()
                    }
                ).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //Hide system ui
        hideSystemUI(this)
    }

    private fun translateVideoForSmallerAspectRatios() {
        // Width and height are in dp, so the ratio does not depend on pixel density.
        val width = resources.displayMetrics.widthPixels / resources.displayMetrics.density
        val height = resources.displayMetrics.heightPixels / resources.displayMetrics.density
        // Height over width, e.g. 1080x1920 px at density 3 gives 360x640 dp and a ratio of about
        // 1.78.
        val aspectRatio = height / width
        val aspectRatioSmall = 1.6
        val aspectRatioLarge = 1.9
        // Ratios below 1.6 shift up by 20% of the pixel height, ratios from 1.6 up to 1.9 by 10%, and
        // taller screens are not shifted; e.g. 1920 px at ratio 1.78 gives translationY -192.
        if (aspectRatio < aspectRatioSmall) {
            binding.introVideoView.translationY = -(height * resources.displayMetrics.density * 0.2).toFloat()
            binding.thumbnail.translationY = -(height * resources.displayMetrics.density * 0.2).toFloat()
        } else if (aspectRatio < aspectRatioLarge) {
            binding.introVideoView.translationY = -(height * resources.displayMetrics.density * 0.1).toFloat()
            binding.thumbnail.translationY = -(height * resources.displayMetrics.density * 0.1).toFloat()
        }
    }

    private fun setupView(video: IVideo) {
        val width = resources.displayMetrics.widthPixels / resources.displayMetrics.density
        val height = resources.displayMetrics.heightPixels / resources.displayMetrics.density

        // Returns false for every info event; only the rendering-start event changes the views.
        binding.introVideoView.setOnInfoListener { _, what, _ ->
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                // The thumbnail covers the player until the first frame renders, and then the
                // player becomes opaque and both overlays go away.
                binding.introVideoView.setBackgroundResource(R.color.transparent)
                binding.introVideoView.alpha = 1.0F
                binding.thumbnail.visibility = View.GONE
                binding.loader.visibility = View.GONE
                Timber.d("MEDIA_INFO_VIDEO_RENDERING_START")
            }
            false
        }

        // Gets the current display metrics for this client.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Uses the same dp height-over-width ratio as translateVideoForSmallerAspectRatios.
        loadVideoView(height / width, width, video)

        // VideoView begins playing once the URI set in loadVideoView is prepared.
        binding.introVideoView.start()
        AppAnalytic.logAllEvent(this, "started_video")
        // The continue button goes to the same place as a failed or empty video load.
        binding.continueButton.setOnClickListener { startQuickTour() }
    }

    /**
     * Pixel height is dp width × density × heightFactor / widthFactor, defaulting to 16/9; e.g.
     * 360 dp at density 3 with no factors gives 360×3×16/9 = 1920 px.
     */
    private fun getVideoViewHeight(width:Float, widthFactor: Int?, heightFactor: Int?) = (width * resources.displayMetrics.density * (heightFactor ?: 16) / (widthFactor ?: 9)).toInt()

    private fun loadVideoView(aspectRatio: Float, width: Float, video: IVideo) {
        val aspectRatioControl = 1.9
        // The 1.9 threshold matches the upper band in translateVideoForSmallerAspectRatios, so
        // tall screens use the tall factors, thumbnail and stream.
        if (aspectRatio < aspectRatioControl) {
            // normal video
            val height = getVideoViewHeight(width, video.widthFactor, video.heightFactor)
            binding.introVideoView.layoutParams.height = height
            binding.thumbnail.layoutParams.height = height
            Glide.with(this).load(video.thumbnailUrl).into(binding.thumbnail)
            binding.introVideoView.setVideoURI(Uri.parse(video.vodUrl))
        } else {
            // tall version of video
            val height = getVideoViewHeight(width,  video.tallWidthFactor, video.tallHeightFactor)
            binding.introVideoView.layoutParams.height = height
            binding.thumbnail.layoutParams.height = height
            // Each tall URL falls back to its standard counterpart when it is null.
            Glide.with(this).load(video.tallThumbnailUrl ?: video.thumbnailUrl).into(binding.thumbnail)
            binding.introVideoView.setVideoURI(Uri.parse(video.tallVodUrl ?: video.vodUrl))
        }
    }

    private fun startQuickTour() {
        val intent = Intent(this, TourHostActivity::class.java)
        // TourHostActivity receives quickTour=true.
        intent.putExtra("quickTour", true)
        runOnUiThread {
            startActivity(intent)
        }
        // finish removes this activity, so going back from the tour does not return to the video.
        finish()
    }

    override fun onStart() {
        super.onStart()
        val sharedPref = this.sharedPrefs()
        // When getHasOpenedApp is true, the button row is shown at once; otherwise it is shown
        // 3000 ms later via the main looper.
        if (sharedPref.hasOpenedApp) {
            binding.buttonLinearLayout.visibility = View.GONE
            binding.buttonLinearLayout.visibility = View.VISIBLE
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.buttonLinearLayout.visibility = View.GONE
                binding.buttonLinearLayout.visibility = View.VISIBLE
            }, 3000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, before the asynchronous video reply may have
        // arrived.
        binding.introVideoView.start()
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped whenever the activity leaves the screen.
        binding.introVideoView.stopPlayback()
        binding.introVideoView
    }
}
