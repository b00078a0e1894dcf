/*
 * Gives activities shared plumbing: a CompositeDisposable disposed in onDestroy, a lazily built
 * Api, error handlers that log, show a toast or dialog and pass a message to failedLoad, a dialog
 * for when Google services are unavailable, and a progress toggle. The error handlers act only
 * when the throwable has a non-null message. UI work is wrapped in runOnUiThread so the handlers
 * can be called from background threads, while failedLoad runs on the caller's thread. A 403
 * HttpException ends the session: stored preferences are cleared and LoginActivity replaces this
 * activity.
 */
package tech.telsalor.telrino.app.base

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import retrofit2.HttpException
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.LoginActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.preferences.clear
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.failedLoad
import tech.telsalor.telrino.extensions.toast
import timber.log.Timber

abstract class BaseActivity(var logTag: String) : AppCompatActivity() {
    /**
     * Subclasses add their subscriptions here so onDestroy can end them all at once; after
     * dispose, any disposable added later is disposed straight away.
     */
    val disposable = CompositeDisposable()
    /**
     * Built on first access, by which point the activity exists and can be passed to Api.
     */
    val api: Api by lazy {
        Api(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()

    }


    fun notifyFailedLoad(error: Throwable) {
        Timber.e(error)
        // When the message is null, nothing happens beyond the log.
        error.message?.let {

            runOnUiThread {
                // IOException covers offline and network failures, and every other type gets the
                // generic text.
                val message = when (error) {
                    is IOException -> "Your internet connection appears to be offline"
                    else -> "An unknown error has occurred. Please try again or contact Parent Sense support at info@support.example"
                }
                toast(message)
            }
            if (error is HttpException) {
                // For an HTTP error the response's status message is preferred, so a 404 with
                // reason "Not Found" passes "Not Found". With no response or no reason, it falls
                // back to the exception message below.
                error.response()?.message()?.let {
                    failedLoad("Generic", it)
                    return
                }
            }
            failedLoad("Generic", it)



        }
    }

    fun notifyGoogleServiceNotavailable(onRetry: () -> Unit) {

        runOnUiThread {
            // Skips the dialog when the activity is closing, as its window may already be gone.
            if (!isFinishing) {
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle("We're sorry")
                    .setMessage("Google Billing Services unavailable. Please make sure you are signed into the Google Play Store and that your Google Services is up to date.")
                    .setCancelable(true)
                    .setNegativeButton("Close") { dialog, _ ->
                        dialog.cancel()
                    }
                    .setPositiveButton("Try again") { _, _ ->
                        onRetry.invoke()
                    }
                    .create()
                    .show()
            }
        }

    }


    fun notifyFailedLoadWithRetry(error: Throwable, onRetry: () -> Unit) {
        Timber.e(error)
        error.message?.let {

            runOnUiThread {

                // A 403 is treated as an expired session and gets a non-cancelable dialog, so the
                // only way on is to log in again.
                if (error is HttpException && error.code() == 403) {
                    AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setTitle("Session expired")
                        .setMessage(
                            "Please log in again to continue"
                        )
                        .setCancelable(false)
                        .setPositiveButton("OK") { _, _ ->
                            val mIntent = Intent(this, LoginActivity::class.java)
                            // Preferences are cleared before LoginActivity starts, and finish()
                            // removes this screen so it is not left underneath.
                            this.sharedPrefs().clear()
                            startActivity(mIntent)
                            finish()

                        }
                        .create()
                        .show()
                    // This only leaves the UI block, so the failedLoad call below still runs for a
                    // 403.
                    return@runOnUiThread
                }
                val message = when (error) {
                    is IOException -> "Your internet connection appears to be offline"

                    else -> "An unknown error has occurred. Please try again or contact Parent Sense support at info@support.example"
                }
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle("We're sorry")
                    .setMessage(message)
                    .setCancelable(true)
                    .setNegativeButton("Close") { dialog, _ ->
                        dialog.cancel()
                    }
                    .setPositiveButton("Try again") { _, _ ->
                        onRetry.invoke()
                    }
                    .create()
                    .show()
            }
            // Runs on the calling thread, regardless of when the posted dialog appears.
            if (error is HttpException) {
                error.response()?.message()?.let {
                    failedLoad("Generic", it)
                    return
                }
            }
            failedLoad("Generic", it)


        }
    }

    /**
     * In this variant, any non-403 HttpException goes to onHttpException instead of a dialog and
     * returns before failedLoad, while 403 and all other errors still reach failedLoad.
     */
    fun notifyFailedLoadWithRetry(
        error: Throwable,
        onRetry: () -> Unit,
        onHttpException: () -> Unit
    ) {
        Timber.e(error)
        error.message?.let {

            if (error is HttpException && error.code() == 403) {
                runOnUiThread {
                    AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setTitle("Session expired")
                        .setMessage(
                            "Please log in again to continue"
                        )
                        .setCancelable(false)
                        .setPositiveButton("OK") { _, _ ->
                            val mIntent = Intent(this, LoginActivity::class.java)
                            this.sharedPrefs().clear()
                            startActivity(mIntent)
                            finish()

                        }
                        .create()
                        .show()
                }


            } else if (error is HttpException) {
                onHttpException()
                return
            } else {


                runOnUiThread {
                    val message = when (error) {
                        is IOException -> "Your internet connection appears to be offline"

                        else -> "An unknown error has occurred. Please try again or contact Parent Sense support at info@support.example"
                    }
                    AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setTitle("We're sorry")
                        .setMessage(message)
                        .setCancelable(true)
                        .setNegativeButton("Close") { dialog, _ ->
                            dialog.cancel()
                        }
                        .setPositiveButton("Try again") { _, _ ->
                            onRetry.invoke()
                        }
                        .create()
                        .show()
                }
            }
            failedLoad("Generic", it)


        }
    }

    /**
     * Swaps content views and a ProgressBar: loading hides every view in hiddenViews and shows the
     * bar, and otherwise the reverse. INVISIBLE keeps their layout space so the screen does not
     * shift, and an empty array toggles only the bar.
     */
    fun showProgress(
        isLoading: Boolean,
        hiddenViews: Array<View>,
        progressIndicator: ProgressBar
    ) {
        when {
            isLoading -> {
                hiddenViews.forEach {
                    it.visibility = View.INVISIBLE
                }
                progressIndicator.visibility = View.VISIBLE
            }

            else -> {
                hiddenViews.forEach {
                    it.visibility = View.VISIBLE
                }
                progressIndicator.visibility = View.INVISIBLE
            }
        }
    }
}
