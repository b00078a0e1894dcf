/*
 * Declares RxJava-based Retrofit calls for recording and reviewing a baby's sleeps and feeds.
 * Every path begins with tracking/{baby_id}, and getSummary reads the overall view. Sleep and feed
 * each have a log, a pattern for a date, add calls, updates and a delete by recording id. Breast,
 * bottle and solid feeds are added at separate URLs but all updated through one shared URL.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tech.telsalor.telrino.data.api.models.tracking.IBottleFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.IBottleFeedUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.IBreastFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.IBreastFeedUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.IFeedLog
import tech.telsalor.telrino.data.api.models.tracking.IFeedPattern
import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.ISleepLog
import tech.telsalor.telrino.data.api.models.tracking.ISleepPattern
import tech.telsalor.telrino.data.api.models.tracking.ISleepRecording
import tech.telsalor.telrino.data.api.models.tracking.ISleepRequest
import tech.telsalor.telrino.data.api.models.tracking.ISleepUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.ISolidFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.ISolidFeedUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.ITrackingSummary
import java.util.Date

interface ITrackingService {
    /*** Summary */
    @GET("tracking/{baby_id}")
    fun getSummary(@Path("baby_id") babyId: String): Observable<ITrackingSummary>

    /*** Sleep */
    @GET("tracking/{baby_id}/sleep/log")
    fun getSleepLog(@Path("baby_id") babyId: String): Observable<List<ISleepLog>>

    /**
     * Retrofit turns the Date query into text with a string converter registered on the Retrofit
     * instance if there is one, otherwise with Date.toString(). getFeedPattern works the same way.
     */
    @GET("tracking/{baby_id}/sleep/pattern")
    fun getSleepPattern(@Path("baby_id") babyId: String, @Query("date") date: Date): Observable<List<ISleepPattern>>

    @POST("tracking/{baby_id}/sleep")
    fun addSleep(@Path("baby_id") babyId: String, @Body body: ISleepRequest): Observable<ISleepRecording>

    /**
     * The path names only the baby, whereas deleteSleep also puts the recording id in the URL.
     */
    @PUT("tracking/{baby_id}/sleep/update")
    fun updateSleep(@Path("baby_id") babyId: String, @Body body: ISleepUpdateRequest): Observable<ISleepRecording>

    /**
     * Observable<Any> leaves callers with only completion or error, not a parsed body. deleteFeed
     * works the same way.
     */
    @DELETE("tracking/{baby_id}/sleep/{recording_id}")
    fun deleteSleep(@Path("baby_id") babyId: String, @Path("recording_id") recordingId: String): Observable<Any>

    /*** Feed */
    @POST("tracking/{baby_id}/feed/breast")
    fun addBreastFeed(@Path("baby_id") babyId: String, @Body body: IBreastFeedRequest): Observable<IFeedRecording>

    /**
     * The URL segment for bottle feeds is milk.
     */
    @POST("tracking/{baby_id}/feed/milk")
    fun addBottleFeed(@Path("baby_id") babyId: String, @Body body: IBottleFeedRequest): Observable<IFeedRecording>

    @POST("tracking/{baby_id}/feed/solids")
    fun addSolidFeed(@Path("baby_id") babyId: String, @Body body: ISolidFeedRequest): Observable<IFeedRecording>

    @GET("tracking/{baby_id}/feed/log")
    fun getFeedLog(@Path("baby_id") babyId: String): Observable<List<IFeedLog>>

    @GET("tracking/{baby_id}/feed/pattern")
    fun getFeedPattern(@Path("baby_id") babyId: String, @Query("date") date: Date): Observable<List<IFeedPattern>>

    /**
     * updateBreastFeed, updateSolidFeed and updateBottleFeed all PUT to this URL, and the
     * serialized body is the only thing that differs between them.
     */
    @PUT("tracking/{baby_id}/feed/update")
    fun updateBreastFeed(@Path("baby_id") babyId: String, @Body body: IBreastFeedUpdateRequest): Observable<IFeedRecording>

    @PUT("tracking/{baby_id}/feed/update")
    fun updateSolidFeed(@Path("baby_id") babyId: String, @Body body: ISolidFeedUpdateRequest): Observable<IFeedRecording>

    @PUT("tracking/{baby_id}/feed/update")
    fun updateBottleFeed(@Path("baby_id") babyId: String, @Body body: IBottleFeedUpdateRequest): Observable<IFeedRecording>

    @DELETE("tracking/{baby_id}/feed/{recording_id}")
    fun deleteFeed(@Path("baby_id") babyId: String, @Path("recording_id") recordingId: String): Observable<Any>
}
