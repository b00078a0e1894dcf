/*
 * Declares RxJava-based Retrofit calls for a baby's routine: combined and home summaries, feed
 * tables and widgets, the sleep graph, wake time, and live tracking of entries. Tracking begins
 * with startTracking for a baby and a routine type. currentTracking reads the entry in progress,
 * and stopTracking ends it by the entry's own id rather than the baby id. All three tracking calls
 * are GET requests.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.data.api.models.routine.IRoutineEntry
import tech.telsalor.telrino.data.api.models.routine.IRoutineFeedTableEntry
import tech.telsalor.telrino.data.api.models.routine.IRoutineFeedWidget
import tech.telsalor.telrino.data.api.models.routine.IRoutineHome
import tech.telsalor.telrino.data.api.models.routine.IRoutineSleepGraphFull
import tech.telsalor.telrino.data.api.models.routine.IRoutineWakeTime

interface IRoutineService {
    @GET("routine/combined/{baby_id}")
    fun combined(@Path("baby_id") baby_id: String): Observable<List<IRoutineCombined>>

    @GET("routine_entries/tracking/current/{baby_id}")
    fun currentTracking(@Path("baby_id") baby_id: String): Observable<IRoutineEntry>

    /**
     * feedTable and feedWidgets take the same baby path and feedContentTypeId query. They differ
     * only in the widget suffix and the shape of the result.
     */
    @GET("routine/feed/{baby_id}")
    fun feedTable(@Path("baby_id") id: String, @Query("feedContentTypeId") feedContentTypeId: String): Observable<List<IRoutineFeedTableEntry>>

    @GET("routine/feed/widget/{baby_id}")
    fun feedWidgets(@Path("baby_id") id: String, @Query("feedContentTypeId") feedContentTypeId: String): Observable<IRoutineFeedWidget>

    /**
     * Baby home stats entries.
     */
    @GET("routine/home/{baby_id}")
    fun home(@Path("baby_id") baby_id: String): Observable<List<IRoutineHome>>

    @POST("routine/wake/{baby_id}")
    fun setWakeTime(@Path("baby_id") id: String, @Body body: IRoutineWakeTime): Observable<IRoutineWakeTime>

    /**
     * end_date is a plain string that Retrofit URL-encodes into the path, so its text format is up
     * to the caller.
     */
    @GET("routine/sleep/{baby_id}/{end_date}")
    fun sleepGraph(@Path("baby_id") id: String, @Path("end_date") end_date: String): Observable<IRoutineSleepGraphFull>

    @GET("routine_entries/tracking/start/{baby_id}")
    fun startTracking(@Path("baby_id") baby_id: String, @Query("routineTypeId") routineTypeId: String): Observable<IRoutineEntry>

    @GET("routine_entries/tracking/stop/{id}")
    fun stopTracking(@Path("id") id: String): Observable<IRoutineEntry>

    /**
     * Baby tracked stats entries
     *
     */
    @GET("routine/combined/{baby_id}/tracked")
    fun tracked(@Path("baby_id") baby_id: String): Observable<List<IRoutineCombined>>

    /**
     * New entries are posted under the baby id, while updateRoutineEntry addresses an entry by its
     * own id. Both calls send and receive a full IRoutineEntry.
     */
    @POST("routine_entries/{babyId}")
    fun addRoutineEntry(@Path("babyId") babyId: String, @Body body: IRoutineEntry): Observable<IRoutineEntry>

    @PUT("routine_entries/{id}")
    fun updateRoutineEntry(@Path("id") id: String, @Body body: IRoutineEntry): Observable<IRoutineEntry>

}
