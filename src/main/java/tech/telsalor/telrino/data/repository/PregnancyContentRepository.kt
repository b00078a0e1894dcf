/*
 * Fetches pregnancy content and pregnancy tips for one baby id, each as a cold flow that emits a
 * single Success wrapping the raw Response. Both services are created from the inherited
 * retrofitinstance on every read. Neither flow changes dispatcher, so each request runs in the
 * collector's context.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyContent
import tech.telsalor.telrino.data.api.services.IPregnancyService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.util.NetworkResult

class PregnancyContentRepository private constructor(context: Context) : Api(context) {
    companion object {

        @JvmStatic
        fun with(context: Context): PregnancyContentRepository {
            // Each call returns a new instance.
            return PregnancyContentRepository(context)
        }
    }

    val pregnancyContentService: IPregnancyService
        get() {
            return retrofitinstance.create(IPregnancyService::class.java)
        }

    val tipsService: ITipService
        get() {
            return retrofitinstance.create(ITipService::class.java)
        }

    fun getPregnancyContent(
        babyId: String
    ): Flow<NetworkResult<Response<IPregnancyContent>>> {
        // Success only means the call returned. The wrapped Response still carries the HTTP status
        // and a body that may be null, and any thrown error reaches the collector.
        return flow {
            val response =
                pregnancyContentService.getPregnancyContent(babyId)
            emit(NetworkResult.Success(response))
        }
    }

    fun getPregnancyTips(
        babyId: String
    ): Flow<NetworkResult<Response<List<ITipContent>>>> {
        return flow {
            // Follows the same steps as getPregnancyContent, using the same baby id.
            val response = tipsService.getPregnancyTips(babyId)
            emit(NetworkResult.Success(response))
        }
    }

}
