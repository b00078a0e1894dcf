/*
 * Builds one configured Retrofit stack and exposes a typed proxy for each backend service. Every
 * call goes through one OkHttp client that has a disk cache, long timeouts and an interceptor. The
 * interceptor adds identity, auth and version headers, except for amazonaws.com hosts. Network
 * failures become synthetic 503 JSON responses instead of exceptions. retrofitinstance is built
 * eagerly, which forces the lazy client, and each service proxy is then created from it, so all of
 * them share one connection pool and one cache.
 */
package tech.telsalor.telrino.data.api

import android.content.Context
import android.provider.Settings
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tech.telsalor.telrino.data.api.services.IActivityService
import tech.telsalor.telrino.data.api.services.IAdvertisementsService
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.IBookService
import tech.telsalor.telrino.data.api.services.ICountryService
import tech.telsalor.telrino.data.api.services.ICoursesService
import tech.telsalor.telrino.data.api.services.IEnvVersionService
import tech.telsalor.telrino.data.api.services.IFaqService
import tech.telsalor.telrino.data.api.services.IFavouritesService
import tech.telsalor.telrino.data.api.services.IFileService
import tech.telsalor.telrino.data.api.services.IGeneralContentService
import tech.telsalor.telrino.data.api.services.IHomeContentService
import tech.telsalor.telrino.data.api.services.IKajabiMemberService
import tech.telsalor.telrino.data.api.services.ILikesService
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.api.services.IMilestoneService
import tech.telsalor.telrino.data.api.services.IMilestonesAchievedService
import tech.telsalor.telrino.data.api.services.INotificationService
import tech.telsalor.telrino.data.api.services.IPartnerService
import tech.telsalor.telrino.data.api.services.IPurchaseTransactionService
import tech.telsalor.telrino.data.api.services.IResponsiveRoutineService
import tech.telsalor.telrino.data.api.services.IRoutineService
import tech.telsalor.telrino.data.api.services.IShoppingListService
import tech.telsalor.telrino.data.api.services.ISleepContentService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.data.api.services.ITransactionService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.api.services.IVaccinationService
import tech.telsalor.telrino.data.api.services.IVideoService
import tech.telsalor.telrino.data.api.services.IVoucherService
import tech.telsalor.telrino.data.api.services.IWeightHistoryService
import tech.telsalor.telrino.data.api.services.IWeightMeanService
import tech.telsalor.telrino.data.api.services.IWidgetContentService
import tech.telsalor.telrino.data.preferences.token
import tech.telsalor.telrino.data.preferences.userAgent
import tech.telsalor.telrino.data.preferences.sharedPrefs
import timber.log.Timber

/**
 * The Context is kept for the object's lifetime and is read on every intercepted request for
 * preferences, the device id and package info.
 */
open class Api(private val context: Context) {
    private val apiUrl = System.getProperty("telrino.api.url") ?: "https://cms.backend.example/api/"

    /**
     * Logs the request before any headers are added, so the logged headers show only what the
     * caller set and never the token.
     */
    private val authHeaderInterceptor = Interceptor { chain ->
        val originalRequest = chain.request().also {
            Timber.d("************ Request URL: ${it.url}")
            Timber.d("************ Request Headers: ${it.headers}")
        }
        
        // Both branches and both catch blocks produce a Response, so UnknownHostException and
        // other IOExceptions from either proceed call never reach Retrofit as thrown errors.
        return@Interceptor try {
            // Requests to amazonaws.com hosts are sent as they are and get none of the headers
            // below.
            if (originalRequest.url.host.contains("amazonaws.com")) {
                return@Interceptor logIfFailed(chain.proceed(originalRequest))
            } else {
                // A missing token or user agent becomes an empty string, so a signed-out user
                // still sends "bearer " with nothing after it.
                val token = context.sharedPrefs().token ?: ""
                val userAgent = context.sharedPrefs().userAgent ?: ""
                // The same ANDROID_ID value is sent as both deviceID and ad_identifier.
                val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // getOffset is in milliseconds and includes daylight saving at this instant.
                // Integer division gives whole minutes: UTC+2 gives 7,200,000 ms, then 7,200 s,
                // then 120, and UTC-3:30 gives -210.
                val offsetInMins = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000) / 60

                // Read on every request rather than cached. With versionName 1.4.0 and versionCode
                // 57, app_version becomes v1.4.0.bld57.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val versionCode = packageInfo.longVersionCode
                val versionName = packageInfo.versionName

                // addHeader appends rather than replaces, so a header the caller already set, such
                // as User-Agent or Cache-Control, may be sent twice.
                val newRequest = originalRequest.newBuilder()
                    .addHeader("Cache-Control", "no-cache")
                    .addHeader("Authorization", "bearer $token")
                    .addHeader("platform", "Android")
                    .addHeader("utcOffset", offsetInMins.toString())
                    .addHeader("deviceID", id)
                    .addHeader("User-Agent", userAgent)
                    .addHeader("ad_identifier", id)
                    .addHeader("app_version", "v$versionName.bld$versionCode")
                    .build()
                // The caller receives this response, with its own status, headers and body.
                logIfFailed(chain.proceed(newRequest))
            }
        } catch (e: UnknownHostException) {
            // UnknownHostException is an IOException, so this catch must come first or the
            // network_unavailable body would never be produced.
            Timber.e("Network error: ${e.message}")
            // Retrofit sees this synthetic 503 as an ordinary HTTP error response, so callers get
            // a non-2xx result carrying this JSON body instead of a thrown exception.
            Response.Builder()
                .request(originalRequest)
                .protocol(okhttp3.Protocol.HTTP_1_1)
                .code(503)
                .message("Network connectivity error - unable to resolve host")
                .body(
                    "{\"error\": \"network_unavailable\", \"message\": \"Unable to connect to server. Please check your internet connection.\"}"
                        .toResponseBody("application/json; charset=utf-8".toMediaType())
                )
                .build()
        } catch (e: IOException) {
            // Any other I/O failure, such as a timeout or a dropped connection, is reported the
            // same way but with the network_error code.
            Timber.e("I/O error: ${e.message}")
            Response.Builder()
                .request(originalRequest)
                .protocol(okhttp3.Protocol.HTTP_1_1)
                .code(503)
                .message("Network error occurred")
                .body(
                    "{\"error\": \"network_error\", \"message\": \"Network error occurred. Please try again.\"}"
                        .toResponseBody("application/json; charset=utf-8".toMediaType())
                )
                .build()
        }
    }

    /**
     * Although lazy, it is forced during construction, because getRetrofit reads it while
     * retrofitinstance is being set.
     */
    private val apiClient by lazy {
        val cacheSize = (10 * 1024 * 1024).toLong() // 10 MiB
        // The cache lives under the app's cacheDir, which the system may clear. Non-amazonaws
        // requests still carry Cache-Control: no-cache from the interceptor.
        val cache = Cache(File(context.cacheDir, "ok_http_cache"), cacheSize)

        // Call, read and write timeouts are all five minutes, so a stalled request can hold its
        // subscriber that long before it fails.
        OkHttpClient.Builder()
            .dns(Dns.SYSTEM)
            .callTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .cache(cache)
            .addInterceptor(authHeaderInterceptor)
            .build()
    }

    /**
     * Property initializers run top to bottom, so this must stay below apiUrl,
     * authHeaderInterceptor and apiClient. Moved above them, getRetrofit would see uninitialised
     * fields.
     */
    val retrofitinstance: Retrofit =
        getRetrofit()

    /**
     * Each service is a Retrofit proxy created once at construction, and all of them share the
     * same client, converter and scheduler.
     */
    val babiesService: IBabyService =
        retrofitinstance.create(IBabyService::class.java)

    val booksService: IBookService =
        retrofitinstance.create(IBookService::class.java)

    val countriesService: ICountryService =
        retrofitinstance.create(ICountryService::class.java)

    val partnerService: IPartnerService =
        retrofitinstance.create(IPartnerService::class.java)

    val faqsService: IFaqService =
        retrofitinstance.create(IFaqService::class.java)

    val milestonesService: IMilestoneService =
        retrofitinstance.create(IMilestoneService::class.java)

    val milestonesAchievedService: IMilestonesAchievedService =
        retrofitinstance.create(IMilestonesAchievedService::class.java)

    val sleepContentService: ISleepContentService =
        retrofitinstance.create(ISleepContentService::class.java)

    val usersService: IUserService =
        retrofitinstance.create(IUserService::class.java)

    val vaccinationsService: IVaccinationService =
        retrofitinstance.create(IVaccinationService::class.java)

    val weightHistoryService: IWeightHistoryService =
        retrofitinstance.create(IWeightHistoryService::class.java)

    val weightMeanService: IWeightMeanService =
        retrofitinstance.create(IWeightMeanService::class.java)

    val homeContentService: IHomeContentService =
        retrofitinstance.create(IHomeContentService::class.java)

    val generalContentService: IGeneralContentService =
        retrofitinstance.create(IGeneralContentService::class.java)

    val notificationService: INotificationService =
        retrofitinstance.create(INotificationService::class.java)

    val tipService: ITipService =
        retrofitinstance.create(ITipService::class.java)

    val widgetContentService: IWidgetContentService =
        retrofitinstance.create(IWidgetContentService::class.java)

    val routineService: IRoutineService =
        retrofitinstance.create(IRoutineService::class.java)

    val fileService: IFileService =
        retrofitinstance.create(IFileService::class.java)

    val mealPlanService: IMealPlanService =
        retrofitinstance.create(IMealPlanService::class.java)

    val shoppingListService: IShoppingListService =
        retrofitinstance.create(IShoppingListService::class.java)

    val activityService: IActivityService =
        retrofitinstance.create(IActivityService::class.java)

    val favouritesService: IFavouritesService =
        retrofitinstance.create(IFavouritesService::class.java)

    val likesService: ILikesService =
        retrofitinstance.create(ILikesService::class.java)

    val transactionsService: ITransactionService =
        retrofitinstance.create(ITransactionService::class.java)

    val trackingService: ITrackingService =
        retrofitinstance.create(ITrackingService::class.java)

    val envVersionService: IEnvVersionService =
        retrofitinstance.create(IEnvVersionService::class.java)

    val coursesService: ICoursesService =
        retrofitinstance.create(ICoursesService::class.java)

  val purchaseTransactionService: IPurchaseTransactionService =
        retrofitinstance.create(IPurchaseTransactionService::class.java)

    val kajabiMemberService: IKajabiMemberService =
        retrofitinstance.create(IKajabiMemberService::class.java)

  val videoService: IVideoService =
        retrofitinstance.create(IVideoService::class.java)

    val voucherService: IVoucherService =
        retrofitinstance.create(IVoucherService::class.java)

    val responsiveRoutineService: IResponsiveRoutineService =
        retrofitinstance.create(IResponsiveRoutineService::class.java)

    val advertisementsService: IAdvertisementsService =
        retrofitinstance.create(IAdvertisementsService::class.java)

    /**
     * Retrofit requires the base URL to end with a slash and resolves relative endpoint paths
     * against it.
     */
    private fun getRetrofit(): Retrofit {
        // Gson writes null fields explicitly and accepts loosely formed JSON. Every Rx call is
        // subscribed on the io scheduler, so callers only choose where to observe.
        return Retrofit.Builder()
            .client(apiClient)
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    private fun logIfFailed(response: Response): Response {
        // A failed status is only logged, and the response still flows on unchanged.
        if (!response.isSuccessful) {
            Timber.e("Request failed with code: ${response.code}")
        }
        return response
    }
}
