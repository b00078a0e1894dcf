/*
 * Reads, adds and edits a baby's weight history. Reads return IWeightHistoryWithOffset entries,
 * while writes send plain IWeightHistory bodies.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistory
import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistoryWithOffset

interface IWeightHistoryService {

    @GET("weight_history/{baby_id}")
    fun weightHistory(@Path("baby_id") babyId: String): Observable<List<IWeightHistoryWithOffset>>

    /**
     * The entry is created under the baby's id and returned as IWeightHistory.
     */
    @POST("weight_history/{baby_id}")
    fun addWeightHistory(
        @Path("baby_id") babyId: String,
        @Body weightHistory: IWeightHistory
    ): Observable<IWeightHistory>

    /**
     * Edits identify the entry by its own id, not the baby's id.
     */
    @PUT("weight_history/{id}")
    fun updateWeightHistory(
        @Path("id") weightHistoryId: String,
        @Body weightHistory: IWeightHistory
    ): Observable<Any>
}
