/*
 * Shared fragment base that owns an Rx subscription bag, a lazily built Api client and
 * activity-scoped view models, and turns load failures into toasts, dialogs and failedLoad
 * reports. Subclasses add their subscriptions to disposable, which is disposed when the fragment
 * is destroyed. The error helpers log first, then post UI work through the host activity, so they
 * can be called from background threads. A 403 HTTP error always leads to the session-expired
 * flow, which clears shared preferences and sends the user to LoginActivity. showProgress swaps a
 * set of content views against a progress bar.
 */
package tech.telsalor.telrino.app.base

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.telrino.reader.reader.ReaderRepository
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import retrofit2.HttpException
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.LoginActivity
import tech.telsalor.telrino.app.viewmodel.CountriesDataViewModel
import tech.telsalor.telrino.app.viewmodel.UserDataViewModel
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.preferences.clear
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.failedLoad
import tech.telsalor.telrino.extensions.toast
import timber.log.Timber

abstract class BaseFragment(var logTag: String) : Fragment() {

    /**
     * Subscriptions added by subclasses live here; once onDestroy disposes it, anything added
     * later is disposed at once rather than kept.
     */
    val disposable = CompositeDisposable()

    /**
     * Built on first access, so it must first be read while the fragment is attached, or
     * requireContext throws.
     */
    protected val api by lazy { Api(requireContext()) }
    /**
     * Scoped to the host activity, so every fragment in that activity sees the same instance and
     * data.
     */
    protected val userDataViewModel: UserDataViewModel by activityViewModels()
    protected val countriesDataViewModel: CountriesDataViewModel by activityViewModels()

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Show a notify error toast and display an error message to the user.
     * @param error Error thrown by the underlying exception
     */
    fun notifyFailedLoad(error: Throwable) {
        Timber.e(error)

        // A throwable with no message is only logged: no toast and no failedLoad report.
        error.message?.let { message ->
            activity?.runOnUiThread {
                when (error) {
                    is IOException -> context?.let {
                        it.toast("Please make sure you are connected to the internet.")
                    }
                    else -> context?.let {
                        it.toast("An unknown error has occurred. Please try again or contact Acme Kids support.")
                    }
                }
            }

            // This runs on the calling thread, while the toast is posted to the UI thread, so the
            // report may happen before the toast appears.
            failedLoad("Generic", message)
        }
    }

    /**
     * Show a notify error alert dialog
     * Adds a button to retry whatever it is that failed
     * @param error Error thrown by the underlying exception
     */
    fun notifyFailedLoadWithRetry(error: Throwable?, onRetry: () -> Unit) {
        // error may be null; a null error is not logged and falls to the generic dialog text
        // below.
        error?.let {
            Timber.e(error)
        }

        activity?.runOnUiThread {
            // A 403 means the session is no longer accepted; the dialog cannot be dismissed, so
            // the user must go through login.
            if (error is HttpException && error.code() == 403) {
                activity?.runOnUiThread {
                    context?.let {
                        AlertDialog.Builder(it,R.style.AlertDialogTheme)
                            .setTitle("Session expired")
                            .setMessage("Please log in again to continue")
                            .setCancelable(false)
                            .setPositiveButton("OK") { _, _ ->
                                val intent = Intent(context, LoginActivity::class.java)
                                // Stored preferences are cleared before LoginActivity starts, and
                                // the current activity is finished so Back cannot return to it.
                                context?.sharedPrefs()?.clear()
                                startActivity(intent)
                                activity?.finish()
                            }
                            .create()
                            .show()
                    }
                }
            } else {
                // Picks the dialog text by type, e.g. an IOException gives the offline message,
                // and null or anything unrecognised gives the generic one.
                val errorStr = when (error) {
                    is IOException -> "Your internet connection appears to be offline"
                    is ReaderRepository.BookNotFoundException -> "Oops! Book could not be loaded. Please try again."
                    else -> "An unknown error has occurred. Please try again or contact Acme Kids support at info@acmekids.example"
                }
                context?.let {
                    AlertDialog.Builder(it,R.style.AlertDialogTheme)
                        .setTitle("We're sorry")
                        .setMessage(errorStr)
                        .setCancelable(true)
                        .setNegativeButton("Close") { dialog, _ ->
                            dialog.cancel()
                        }
                        .setPositiveButton("Try again") { _, _ ->
                            onRetry()
                        }
                        .create()
                        .show()
                }
            }
        }

        // Reporting happens for every error, 403 included: an HTTP error that has a response is
        // reported under "HTTP" with the response message and returns early.
        if (error is HttpException) {
            error.response()?.let {
                failedLoad("HTTP", it.message())
                return
            }
        }
        // Stack frames are joined one per line as details; both values stay null-safe when error
        // is null or has no message.
        val errorDetails = error?.stackTrace?.joinToString("\n")
        val errorMessage = error?.message ?: "An unknown error has occurred. Please try again or contact Acme Kids support at info@acmekids.example"
        failedLoad("Generic", errorMessage, errorDetails)
    }

    /**
     * Show a notify error alert dialog
     * Adds a button to retry whatever it is that failed
     * @param error Error thrown by the underlying exception
     */
    fun notifyFailedLoadWithRetry(error: Throwable, onRetry: () -> Unit, onHttpException: () -> Unit) {
        Timber.e(error)
        // Nothing but the log happens when the message is null.
        error.message?.let { errorMessage ->
            if (error is HttpException && error.code() == 403) {
                activity?.runOnUiThread {
                    context?.let {
                        AlertDialog.Builder(it,R.style.AlertDialogTheme)
                            .setTitle("Session expired")
                            .setMessage("Please log in again to continue")
                            .setCancelable(false)
                            .setPositiveButton("OK") { _, _ ->
                                val intent = Intent(context, LoginActivity::class.java)
                                context?.sharedPrefs()?.clear()
                                startActivity(intent)
                                activity?.finish()
                            }
                            .create()
                            .show()
                    }
                }
            } else if (error is HttpException) {
                // Any HTTP error other than 403 is handed to the caller instead of showing a
                // dialog, and the return skips the failedLoad report.
                onHttpException()
                return
            } else {
                activity?.runOnUiThread {
                    val errorStr = when (error) {
                        is IOException -> "Your internet connection appears to be offline"
                        is ReaderRepository.BookNotFoundException -> "Oops! Book could not be loaded. Please try again."
                        else -> "An unknown error has occurred. Please try again or contact Acme Kids support"
                    }
                    // Unlike the other overload, this dialog cannot be cancelled and offers only
                    // Try again.
                    context?.let {
                        AlertDialog.Builder(it, R.style.AlertDialogTheme)
                            .setTitle("We're sorry")
                            .setMessage(errorStr)
                            .setCancelable(false)
                            .setPositiveButton("Try again") { _, _ ->
                                onRetry()
                            }
                            .create()
                            .show()
                    }
                }
            }
            // Reached for 403 errors and non-HTTP errors.
            failedLoad("Generic", errorMessage)
        }
    }

    /**
     * Show and hide ui elements when loading data
     * If isLoading is true:
     *  - Hide hiddenViews
     *  - Show progressIndicator
     * If isLoading is false:
     *  - Show hiddenViews
     *  - Hide progressIndicator
     */
    fun showProgress(isLoading: Boolean, hiddenViews: Array<View?>, progressIndicator: ProgressBar?) {
        // Posted to the UI thread so the helper can be called from Rx callbacks on other threads.
        activity?.runOnUiThread {
            hiddenViews?.let {
                when (isLoading) {
                    true -> {
                        // INVISIBLE keeps each view's layout space, so the screen does not reflow
                        // while loading; null entries are skipped.
                        hiddenViews.forEach { it?.visibility = View.INVISIBLE }
                        progressIndicator?.visibility = View.VISIBLE
                    }
                    false -> {
                        hiddenViews.forEach { it?.visibility = View.VISIBLE }
                        progressIndicator?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
