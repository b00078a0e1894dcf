/*
 * Fetches the weekly video for a WeeklyVideoRequest as a cold flow moved onto the IO dispatcher.
 * It wraps the Retrofit response in NetworkResult.Success, and logs any exception and emits it as
 * NetworkResult.Error instead of rethrowing it.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideo
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideoRequest
import tech.telsalor.telrino.data.api.services.IVideoService
import tech.telsalor.telrino.data.util.NetworkResult
import timber.log.Timber

class WeeklyVideoRepository private constructor(context: Context) : Api(context) {

    val weeklyVideoService: IVideoService
        get() = retrofitinstance.create(IVideoService::class.java)

    /**
     * Call to get weekly video for child
     * @param [weeklyVideoRequest] the weekly video request entity.
     */
    fun getWeeklyVideo(
        weeklyVideoRequest: WeeklyVideoRequest
    ): Flow<NetworkResult<Response<WeeklyVideo>>> = flow {
        try {
            emit(NetworkResult.Success(weeklyVideoService.getWeeklyVideo(weeklyVideoRequest)))
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
            emit(NetworkResult.Error(e.message))
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        // Each call returns a new instance, because the constructor is private.
        @JvmStatic
        fun with(context: Context) = WeeklyVideoRepository(context)
    }
}
