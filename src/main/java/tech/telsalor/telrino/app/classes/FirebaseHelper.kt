/*
 * Sends the device's current Firebase messaging token to the back end when it differs from the one
 * last stored in shared preferences. The token is fetched asynchronously. The upload subscription
 * is added to the caller's CompositeDisposable, and the stored token is only replaced after the
 * server accepts it.
 */
package tech.telsalor.telrino.app.classes

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.disposables.CompositeDisposable
import tech.telsalor.telrino.data.api.models.user.IUserNotificationUpdate
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.preferences.notificationToken
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.disposedBy
import timber.log.Timber

class FirebaseHelper(
        private val context: Context
) {

    fun uploadLatestFirebaseToken(
            deviceId: String,
            usersService: IUserService,
            disposable: CompositeDisposable
    ) {

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // A failed token fetch is ignored, and nothing is uploaded until the next call.
                return@addOnCompleteListener
            }

            val token = task.result

            if (token != null) {
                val currentToken = context.sharedPrefs().notificationToken

                if (currentToken != token) {

                    val update = IUserNotificationUpdate(
                            deviceId = deviceId,
                            token = token
                    )

                    try {
                        usersService.updateNotificationToken(update)
                            .subscribe({
                                // Saving only on success keeps the old token stored, so a failed
                                // upload is retried on the next call.
                                context.sharedPrefs().notificationToken = token
                            }, {
                                Timber.e("Failed to upload latest firebase token to back end")
                            }).disposedBy(disposable)
                    } catch (e: java.lang.Exception) {
                        // Catches exceptions thrown while building or subscribing to the request,
                        // which the error callback does not receive.
                        Log.d("PS-Network", e.stackTraceToString())
                    }
                }
            }
        }
    }
}
