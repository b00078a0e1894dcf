/*
 * Fetches the quick-tour video as a cold Observable and the weekly baby video through a coroutine.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tech.telsalor.telrino.data.api.models.IVideo
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideo
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideoRequest

interface IVideoService {

    @GET("videos/quick-tour-video")
    fun getQuickTourVideo(): Observable<IVideo>

    /**
     * Returning Response means a non-2xx status does not throw, so callers must check
     * isSuccessful, and body() may be null.
     */
    @POST("videos/weekly-baby-video")
    suspend fun getWeeklyVideo(@Body weeklyVideoRequest: WeeklyVideoRequest): Response<WeeklyVideo>
}
