/*
 * Drives an inline video player assembled from a VideoView, a loading spinner, a play button and a
 * thumbnail image that the caller supplies. setupVideoPlayer must be called once before use. It
 * fixes a 4:3 ratio, loads the thumbnail, points the VideoView at the URL and wires the listeners.
 * Until play is tapped, the thumbnail and play button show and the video stays invisible;
 * startVideo swaps them, and player info events toggle the spinner. Taps on the video toggle
 * pause, completion restores the thumbnail state, and each step logs an analytics event.
 */
package tech.telsalor.telrino.views

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.logging.AppAnalytic

/**
 * The four views are held, not created, so they must already exist in the caller's layout; the
 * VideoView's parent must be a ConstraintLayout for the aspect-ratio cast to succeed.
 */
class VideoHelper(
    private val videoView: VideoView,
    private val loading: ProgressBar,
    private val playButton: ImageView,
    private val thumbnailImage: ImageView
) {

    fun setupVideoPlayer(activity: Activity, videoUrl: String, thumbnailUrl: String) {
        // The info listener turns this z-order back off once frames render or buffering begins.
        videoView.setZOrderOnTop(true)
        setVideoAspectRatio()
        setupVideo(activity, videoUrl, thumbnailUrl)
    }

    private fun addAspectRatio(view: View, dimensionRatio: String) {
        // Throws ClassCastException if the parent is not a ConstraintLayout; the params are
        // reassigned so the layout pass picks up the new ratio.
        val params = (view.layoutParams) as ConstraintLayout.LayoutParams
        params.dimensionRatio = dimensionRatio
        view.layoutParams = params
    }

    private fun setVideoAspectRatio() {
        // The W prefix makes ConstraintLayout compute the width from the height at width:height
        // 4:3, so a height of 300 gives a width of 400.
        addAspectRatio(videoView, "W,4:3")
    }

    private fun setupVideo(activity: Activity, videoUrl: String, thumbnailUrl: String) {
        // load the video thumbnail
        Glide
            .with(activity)
            .load(thumbnailUrl)
            .fitCenter()
            .placeholder(R.drawable.parent_sense_icon)
            .into(thumbnailImage)

        playButton.visibility = View.VISIBLE
        // start the video
        playButton.setOnClickListener { startVideo(activity) }

        // prepare the video, kept hidden until playback starts
        videoView.visibility = View.INVISIBLE
        videoView.setVideoPath(videoUrl)
        // Returning false at the end marks the event as unhandled, so the player's default
        // handling still runs.
        videoView.setOnInfoListener { _, what, _ ->
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                loading.visibility = View.GONE
                videoView.setZOrderOnTop(false)
            }
            if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
                loading.visibility = View.VISIBLE
                videoView.setZOrderOnTop(false)
            }
            if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                loading.visibility = View.GONE
                videoView.start()
                videoView.setZOrderOnTop(false)
            }
            false
        }

        videoView.setOnClickListener {
            // The tap acts on the player's current state, pausing a playing video and starting a
            // stopped one.
            if (videoView.isPlaying) {
                pauseVideo(activity)
            } else {
                startVideo(activity)
            }
        }

        videoView.setOnCompletionListener {
            // Returns to the pre-play look so the play button can start the video again from the
            // thumbnail.
            videoView.visibility = View.INVISIBLE
            thumbnailImage.visibility = View.VISIBLE
            playButton.visibility = View.VISIBLE
            playButton.setImageDrawable(
                ContextCompat.getDrawable(
                    activity, R.drawable.ic_play_arrow_white_24dp
                )
            )
            AppAnalytic.logAllEvent(activity, "watched_entire_video")
        }
    }

    private fun startVideo(activity: Activity) {
        videoView.visibility = View.VISIBLE
        thumbnailImage.visibility = View.INVISIBLE
        playButton.visibility = View.INVISIBLE
        videoView.start()
        AppAnalytic.logAllEvent(activity, "started_video")
    }

    private fun pauseVideo(activity: Activity) {
        videoView.pause()
        playButton.visibility = View.VISIBLE
        playButton.setImageDrawable(
            ContextCompat.getDrawable(
                activity, R.drawable.ic_pause_video
            )
        )
        thumbnailImage.visibility = View.INVISIBLE
        AppAnalytic.logAllEvent(activity, "paused_video")
    }
}
