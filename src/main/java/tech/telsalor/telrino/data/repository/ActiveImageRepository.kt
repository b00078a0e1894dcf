/*
 * Fetches a baby's active pregnancy image through IPregnancyService as a single-emission flow;
 * with creates a fresh repository over the given context, and the service is built from Api's
 * retrofit instance on each call.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.pregnancy.IPregnancyImage
import tech.telsalor.telrino.data.api.services.IPregnancyService
import tech.telsalor.telrino.data.util.NetworkResult

class ActiveImageRepository private constructor(context: Context): Api(context) {

    companion object {
        @JvmStatic
        fun with(context: Context): ActiveImageRepository = ActiveImageRepository(context)
    }

    fun getActiveImageService(): IPregnancyService = retrofitinstance.create(IPregnancyService::class.java)

    fun getActivePregnancyImage(babyId: String): Flow<NetworkResult<Response<IPregnancyImage>>> = flow {
        val data = getActiveImageService().getActiveImage(babyId)
        // Nothing is requested until the flow is collected; flowOn runs the call on IO, and the
        // Response is emitted unchecked.
        emit(NetworkResult.Success(data))
    }.flowOn(Dispatchers.IO)

}
