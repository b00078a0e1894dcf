/*
 * Declares Retrofit calls for notifications: listing them, reading and saving preferences, and
 * logging a notification that arrived from outside the app. No path or body here names a user or a
 * baby.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import tech.telsalor.telrino.data.api.models.INotificationReceived
import tech.telsalor.telrino.data.api.models.notifications.INotification
import tech.telsalor.telrino.data.api.models.notifications.INotificationPreferences

interface INotificationService {
    @GET("notifications")
    fun list(): Observable<List<INotification>>

    @GET("notifications/preferences")
    fun preferences(): Observable<INotificationPreferences>

    /**
     * Sends the whole preferences object and gets the saved version back. A caller typically GETs
     * the preferences, changes some fields, then PUTs the full object.
     */
    @PUT("notifications/preferences")
    fun save(@Body prefs: INotificationPreferences): Observable<INotificationPreferences>

    @POST("notifications/external/received")
    fun logExternal(@Body notification: INotificationReceived): Observable<INotification>
}
