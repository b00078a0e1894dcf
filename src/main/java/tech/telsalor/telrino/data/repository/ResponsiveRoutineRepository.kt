/*
 * Wraps each responsive-routine call of responsiveRoutineService in a cold Flow that makes one
 * request per collection and emits one NetworkResult holding the raw Retrofit Response. Every
 * method follows the same path: convert the id to a string, await the service call and emit
 * Success, or log and emit NetworkResult.Error if the call throws. flowOn(Dispatchers.IO) moves
 * only the request onto the IO pool, while collectors keep their own context. Nothing runs until a flow is
 * collected, and collecting the same flow twice sends the request twice. Instances come only from
 * with, which builds a fresh repository each time.
 */
package tech.telsalor.telrino.data.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.responsive_routine.BulKResponsiveRoutineRequest
import tech.telsalor.telrino.data.api.models.responsive_routine.DeleteResponsiveRoutineSettingsResponse
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveBaby
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineDashboardData
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineDefaultsResponse
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineRequest
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineResponse
import tech.telsalor.telrino.data.api.models.responsive_routine.SolidsStart
import tech.telsalor.telrino.data.api.models.responsive_routine.UpdatedTypeOfMilkForBaby
import tech.telsalor.telrino.data.util.NetworkResult
import timber.log.Timber

/**
 * The constructor is private, so callers must go through with; the context is handed straight to
 * Api.
 */
class ResponsiveRoutineRepository private constructor(context: Context) :
    Api(context) {

    /**
     * Gets all responsive routine settings added for a baby by baby id
     */
    fun retrieveRoutineSettingsAddedForBaby(
        babyId: Int
    ): Flow<NetworkResult<Response<List<ResponsiveRoutineResponse>>>> =
        flow {
            // Everything inside try runs again on each collection, so a flow kept and collected
            // twice hits the server twice.
            try {
                val response = responsiveRoutineService
                    .retrieveRoutineSettingsAddedForBaby(babyId.toString())
                // Success wraps the whole Response, so an HTTP error such as 404 still arrives as
                // Success; collectors must check isSuccessful and a possibly null body.
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                // When the call throws, the exception is logged at debug level and emitted as
                // NetworkResult.Error.
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Calls the service's reset endpoint for the baby; the reply is typed as a delete response,
     * and the flow follows the same emit-or-log pattern.
     */
    fun resetRoutineSettingsForBaby(
        babyId: Int
    ): Flow<NetworkResult<Response<DeleteResponsiveRoutineSettingsResponse>>> =
        flow {
            try {
                val response = responsiveRoutineService
                    .resetRoutineSettingsForBaby(babyId.toString())
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Gets all responsive routine default settings for a baby by baby id
     */
    fun retrieveDefaultRoutineSettingsAddedForBaby(
        babyId: Int
    ): Flow<NetworkResult<Response<List<ResponsiveRoutineDefaultsResponse>>>> =
        flow {
            try {
                val response = responsiveRoutineService
                    .retrieveDefaultRoutineSettingsAddedForBaby(babyId.toString())
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Updates the type of milk set for baby.
     */
    fun updatedTypeOfMilkForBaby(
        babyId: Int,
        baby: UpdatedTypeOfMilkForBaby
    ): Flow<NetworkResult<Response<IBaby>>> =
        flow {
            try {
                val response = responsiveRoutineService
                    .updateTypeOfMilkForBaby(babyId = babyId.toString(), body = baby)
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The service reply is Response<Unit>, so a Success here carries only the status code and
     * headers, with no parsed body.
     */
    fun bulkUpdateRoutineSettingItemForBaby(
        babyId: Int,
        settings: BulKResponsiveRoutineRequest
    ): Flow<NetworkResult<Response<Unit>>> =
        flow {
            try {
                // Named arguments bind babyId and settings to the matching service parameters
                // regardless of their order there.
                val response = responsiveRoutineService
                    .bulkUpdateRoutineSettingsForBaby(
                        babyId = babyId.toString(),
                        body = settings
                    )
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Creates a responsive routine setting.
     */
    fun createRoutineSettingItemForBaby(
        responsiveRoutineRequest: ResponsiveRoutineRequest
    ): Flow<NetworkResult<Response<ResponsiveRoutineResponse>>> =
        flow {
            try {
                val response = responsiveRoutineService.createRoutineSettingItemForBaby(
                    responsiveRoutineRequest
                )
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Updates a setting by id
     *
     * @param id: ID of the custom setting created
     * @param responsiveRoutineRequest
     */
    fun updateRoutineSettingItemForBaby(
        id: Int,
        responsiveRoutineRequest: ResponsiveRoutineRequest
    ): Flow<NetworkResult<Response<ResponsiveRoutineResponse>>> =
        flow {
            try {
                // The id here is the setting's own id, not a baby id; for example 42 is sent as
                // "42".
                val response = responsiveRoutineService.updateRoutineSettingItemForBaby(
                    id.toString(), responsiveRoutineRequest
                )
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Updates the solids start date
     */
    fun setSolidsStartedDate(
        id: Int,
        solidsStart: SolidsStart
    ): Flow<NetworkResult<Response<ResponsiveBaby>>> =
        flow {
            try {
                // The integer id is stringified the same way as the other ids before the call.
                val response =
                    responsiveRoutineService.setSolidsStartedDate(id.toString(), solidsStart)
                // The body, when present, is a ResponsiveBaby, not the SolidsStart that was sent.
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Gets the current feeding type set for baby.
     */
    fun getBabyFeedType(
        babyId: Int
    ): Flow<NetworkResult<Response<IBaby>>> =
        flow {
            try {
                val response = responsiveRoutineService
                    .getBabyFeedType(babyId.toString())
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Fetches the dashboard data for one baby, with the same single-emit behaviour and silent
     * completion on failure.
     */
    fun getDashboardData(
        babyId: Int
    ): Flow<NetworkResult<Response<ResponsiveRoutineDashboardData>>> =
        flow {
            try {
                val response = responsiveRoutineService
                    .getDashboardData(babyId.toString())
                emit(NetworkResult.Success(response))
            } catch (e: Exception) {
                Timber.tag("JMC-Network").d(e)
                emit(NetworkResult.Error(e.message))
            }
        }.flowOn(Dispatchers.IO)

    companion object {
        // JvmStatic lets Java call ResponsiveRoutineRepository.with(context) directly; nothing is
        // cached, so every call returns a separate instance.
        @JvmStatic
        fun with(context: Context) = ResponsiveRoutineRepository(context)
    }
}
