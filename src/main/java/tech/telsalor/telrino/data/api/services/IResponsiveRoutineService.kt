/*
 * Declares suspend Retrofit calls for the responsive routine: a baby's setting items and their
 * defaults, bulk updates, the milk feed type, the date solids started, and the routine dashboard.
 * Each call returns a Retrofit Response instead of throwing on an HTTP error status, so callers
 * must check isSuccessful and read the body or errorBody themselves. The segment after
 * baby-routine-settings/ is a baby id for GET and DELETE but a single item id for PUT.
 */
package tech.telsalor.telrino.data.api.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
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

interface IResponsiveRoutineService {

    /**
     * Posts to the collection path with no id in the URL, and the created item comes back as a
     * single ResponsiveRoutineResponse.
     */
    @POST("baby-routine-settings/")
    suspend fun createRoutineSettingItemForBaby(
        @Body body: ResponsiveRoutineRequest
    ): Response<ResponsiveRoutineResponse>

    @GET("baby-routine-settings/{babyId}")
    suspend fun retrieveRoutineSettingsAddedForBaby(
        @Path("babyId") babyId: String
    ): Response<List<ResponsiveRoutineResponse>>

    /**
     * The defaults come back as a type separate from the items the baby has saved.
     */
    @GET("baby-routine-settings/defaults/{babyId}")
    suspend fun retrieveDefaultRoutineSettingsAddedForBaby(
        @Path("babyId") babyId: String
    ): Response<List<ResponsiveRoutineDefaultsResponse>>

    /**
     * Here the path id is one setting item's id, even though the URL template matches the GET and
     * DELETE that take a baby id.
     */
    @PUT("baby-routine-settings/{id}")
    suspend fun updateRoutineSettingItemForBaby(
        @Path("id") id: String,
        @Body body: ResponsiveRoutineRequest
    ): Response<ResponsiveRoutineResponse>

    /**
     * Response<Unit> discards any body, so success shows only in the status code.
     */
    @PUT("baby-routine-settings/bulk/{babyId}")
    suspend fun bulkUpdateRoutineSettingsForBaby(
        @Path("babyId") babyId: String,
        @Body body: BulKResponsiveRoutineRequest
    ): Response<Unit>

    @GET("babies/feedType/{babyId}")
    suspend fun getBabyFeedType(
        @Path("babyId") babyId: String
    ): Response<IBaby>

    /**
     * Shares its URL with getBabyFeedType and, like it, returns the baby record.
     */
    @PUT("babies/feedType/{babyId}")
    suspend fun updateTypeOfMilkForBaby(
        @Path("babyId") babyId: String,
        @Body body: UpdatedTypeOfMilkForBaby
    ): Response<IBaby>

    @POST("babies/solids/{babyId}")
    suspend fun setSolidsStartedDate(
        @Path("babyId") babyId: String,
        @Body solidsStart: SolidsStart
    ): Response<ResponsiveBaby>

    /**
     * Retrieve the routine info for a baby's dashboard
     *
     * @param babyId The baby id of the baby whose routine dashboard we want to retrieve
     */
    @GET("routine/responsive/{baby_id}")
    suspend fun getDashboardData(@Path("baby_id") babyId: String): Response<ResponsiveRoutineDashboardData>

    /**
     * Uses the same URL template that retrieveRoutineSettingsAddedForBaby reads from.
     */
    @DELETE("baby-routine-settings/{babyId}")
    suspend fun resetRoutineSettingsForBaby(
        @Path("babyId") babyId: String
    ): Response<DeleteResponsiveRoutineSettingsResponse>
}
