/*
 * Retrofit contract for the user account API, where each method maps to one HTTP call relative to
 * the client's base URL. The Observable methods are cold, so no request is sent until a subscriber
 * attaches. Each one emits the parsed body once and completes, or signals an error when the status
 * is not 2xx. The suspend variant throws instead of emitting an error.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.telsalor.telrino.data.api.models.user.ILogin
import tech.telsalor.telrino.data.api.models.user.IPasswordResetRequest
import tech.telsalor.telrino.data.api.models.user.ISubscriptionStatus
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.models.user.IUserAuthRequest
import tech.telsalor.telrino.data.api.models.user.IUserAuthResponse
import tech.telsalor.telrino.data.api.models.user.IUserFacebookRegisterRequest
import tech.telsalor.telrino.data.api.models.user.IUserGoogleRegisterRequest
import tech.telsalor.telrino.data.api.models.user.IUserLogout
import tech.telsalor.telrino.data.api.models.user.IUserNotificationUpdate
import tech.telsalor.telrino.data.api.models.user.IUserOneSignal
import tech.telsalor.telrino.data.api.models.user.IUserPasswordResetResponse
import tech.telsalor.telrino.data.api.models.user.IUserProfileUpdate
import tech.telsalor.telrino.data.api.models.user.IUserRegisterRequest

interface IUserService {

    /**
     * Sign-in, email registration and the Facebook and Google routes all return IUserAuthResponse,
     * so every way of getting a session can be handled the same way.
     */
    @POST("users/auth")
    fun auth(@Body user: IUserAuthRequest): Observable<IUserAuthResponse>

    @POST("users")
    fun register(@Body user: IUserRegisterRequest): Observable<IUserAuthResponse>

    @POST("users/facebook")
    fun registerWithFacebook(@Body user: IUserFacebookRegisterRequest): Observable<IUserAuthResponse>

    @POST("users/google")
    fun registerWithGoogle(@Body user: IUserGoogleRegisterRequest): Observable<IUserAuthResponse>

    @GET("users")
    fun get(): Observable<IUser>

    /**
     * The body is typed Any, so callers can only react to success or error, not read fields.
     */
    @PUT("users/notification_token")
    fun updateNotificationToken(@Body userNotificationUpdate: IUserNotificationUpdate): Observable<Any>

    @PUT("users")
    fun update(@Body user: IUserProfileUpdate): Observable<IUser>

    /**
     * Same PUT users request as update, but for coroutine callers: it returns the parsed IUser
     * directly and throws on failure instead of emitting an error.
     */
    @PUT("users")
    suspend fun updateSuspend(@Body user: IUserProfileUpdate): IUser

    @PUT("users/logout")
    fun logout(@Body userLogout: IUserLogout): Observable<Any>

    @GET("users/has-rated")
    fun markUserHasRated(): Observable<IUser>

    @GET("users/setup-complete")
    fun markSetupComplete(): Observable<Any?>

    @GET("users/subscription")
    fun getSubscription(): Observable<ISubscriptionStatus?>

    @PUT("users/logged_in")
    fun setLoggedIn(@Body login: ILogin): Observable<Void>

    /**
     * The id is placed into the path segment and URL-encoded by Retrofit.
     */
    @GET("users/{id}/data")
    fun getUserDataOneSignal(@Path("id") userID: String): Observable<IUserOneSignal>

    @PUT("users/reset-password")
    fun resetPassword(@Body user: IPasswordResetRequest): Observable<IUserPasswordResetResponse>

    @DELETE("tracking/{baby_id}/feed/{recording_id}")
    fun deleteFeed(@Path("baby_id") babyId: String, @Path("recording_id") recordingId: String): Observable<Any>
}
