/*
 * Shows or hides the home fragment's weekly video card from each NetworkResult passed to handle. A
 * 2xx response first makes the card visible. The card is then hidden again unless the body has
 * both a video URL and a thumbnail URL. When both are present, a VideoHelper built over the
 * fragment's video views sets up the player. A non-2xx response changes the card only on 404.
 */
package tech.telsalor.telrino.app.ui.primary

import android.view.View
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideo
import tech.telsalor.telrino.data.util.NetworkResult
import tech.telsalor.telrino.views.VideoHelper

class WeeklyVideoStatusHandler(private val fragment: HomeFragment, private val scope: CoroutineScope) {

    fun handle(result: NetworkResult<Response<WeeklyVideo>>) {
        when (result) {
            is NetworkResult.Loading -> {
            }

            is NetworkResult.Error -> {
            }

            is NetworkResult.Success -> {
                // A null response gives a null code(), which is never in the range, so it goes to
                // the else branch.
                if (result.data?.code() in 200..299) {
                    fragment.homeBinding.cWeeklyVideo.visibility = View.VISIBLE

                    val video = result.data?.body()

                    if (result.data != null && video != null) {

                        val videoHelper = VideoHelper(
                            fragment.homeBinding.weeklyVideoView,
                            fragment.homeBinding.videoLoader,
                            fragment.homeBinding.playVideoButton,
                            fragment.homeBinding.weeklyVideoTempImageView
                        )

                        val videoUrl = video.videoOnDemandUrl
                        val thumbnailUrl = video.thumbnailUrl

                        // Empty strings count as missing, so a body with a video URL but a
                        // thumbnailUrl of "" hides the card.
                        if (videoUrl.isNullOrEmpty() || thumbnailUrl.isNullOrEmpty()) {
                            // Without a video or thumbnail the card is hidden
                            fragment.homeBinding.cWeeklyVideo.visibility = View.GONE
                        } else {
                            videoHelper.setupVideoPlayer(
                                fragment.requireActivity(),
                                video.videoOnDemandUrl,
                                video.thumbnailUrl
                            )
                        }

                    } else {
                        fragment.homeBinding.cWeeklyVideo.visibility = View.GONE
                    }
                } else {
                    // Any other code, such as 500, or a null response, leaves the card's
                    // visibility as it already was.
                    if (result.data?.code() == 404) {
                        fragment.homeBinding.cWeeklyVideo.visibility = View.GONE
                    }
                }
            }
        }
    }
}
