/*
 * Drives the sign-in screen. It checks the email and password fields and calls the user auth
 * endpoint, or it runs Google sign-in and sends the returned ID token to the backend. Every
 * successful path goes through onLoggedIn, which stores the user, logs analytics and queries
 * transaction status. It then navigates either to the deep-link handler or to the persisted-user
 * destination. Network subscriptions are registered with the inherited disposable through
 * disposedBy. setLoggingIn swaps the progress bar and the login button, and failure paths call it
 * with false to restore the button.
 */
package tech.telsalor.telrino.app.ui.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import retrofit2.HttpException
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.deep_link.DeepLinkNavigationActivity
import tech.telsalor.telrino.data.api.models.user.IUserAuthRequest
import tech.telsalor.telrino.data.api.models.user.IUserAuthResponse
import tech.telsalor.telrino.data.api.models.user.IUserFacebookRegisterRequest
import tech.telsalor.telrino.data.api.models.user.IUserGoogleRegisterRequest
import tech.telsalor.telrino.data.preferences.setForUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivityLoginBinding
import tech.telsalor.telrino.extensions.centerToast
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.failedRequest
import tech.telsalor.telrino.extensions.goToForgotPassword
import tech.telsalor.telrino.extensions.goToJoin
import tech.telsalor.telrino.extensions.hideKeyboard
import tech.telsalor.telrino.extensions.hideSystemUI
import tech.telsalor.telrino.extensions.isValidEmailAddress
import tech.telsalor.telrino.extensions.makeStatusBarTransparent
import tech.telsalor.telrino.extensions.navigateForPersistedUser
import tech.telsalor.telrino.extensions.setCrashlyticsKeys
import tech.telsalor.telrino.logging.AppAnalytic
import timber.log.Timber

class LoginActivity : BaseActivity("LoginActivity") {

    private var _binding: ActivityLoginBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreate assigns _binding.
     */
    private val binding: ActivityLoginBinding get() = _binding!!
    /**
     * Read from the "deepLink" extra in onCreate; when non-null it is forwarded by navigateNext
     * and goToJoin.
     */
    private var deeplink: String? = null

    private val userApi by lazy {
        api.usersService
    }

    private val transactionService by lazy {
        api.transactionsService
    }

    /**
     * Assigned in onCreate, so loginGoogle must not run before then or the lateinit access throws.
     */
    private lateinit var gsc: GoogleSignInClient
    /**
     * Request code that onActivityResult compares against to recognise the Google sign-in result.
     */
    var GOOGLE_SIGN_IN = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityLoginBinding.inflate(layoutInflater)
        makeStatusBarTransparent()
        setContentView(binding.root)
        setOnClickListeners()
        AppAnalytic.logScreenView(this, "login_screen")

        deeplink = intent.getStringExtra("deepLink")

        // requestIdToken makes the returned account carry the ID token that handleSignInResult
        // passes to registerWithGoogle.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(R.string.google_sign_in_client))
            .requestEmail()
            .build()
        gsc = GoogleSignIn.getClient(this, gso)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideSystemUI(this)
    }

    private fun setOnClickListeners() {
        runOnUiThread {
            binding.btnLogin.setOnClickListener {
                with(binding) {
                    // The email must be non-blank and pass isValidEmailAddress; for example "   "
                    // fails the blank check and only shows the toast, so login is never called.
                    if (textEmailAddress.text.isNullOrBlank() || !textEmailAddress.text.toString()
                            .isValidEmailAddress()
                    ) {
                        runOnUiThread {
                            centerToast(this@LoginActivity, "Please add a valid email address.", Toast.LENGTH_LONG)
                        }
                        return@setOnClickListener
                    }
                    if (textPassword.text.isNullOrBlank()) {
                        runOnUiThread {
                            centerToast(this@LoginActivity, "Please add a password.", Toast.LENGTH_LONG)
                        }
                        return@setOnClickListener
                    }
                    AppAnalytic.logScreenView(this@LoginActivity, "login_button_tap")
                    login(textEmailAddress.text.toString(), textPassword.text.toString())
                }
            }

            binding.btnGoogle.setOnClickListener {
                AppAnalytic.logScreenView(this@LoginActivity, "login_google_tap")
                loginGoogle()
            }

            binding.tvTcunder.setOnClickListener {
                AppAnalytic.logScreenView(this@LoginActivity, "login_forgot_password_tap")
                goToForgotPassword()
            }
        }
    }

    private fun login(email: String, password: String) {
        // Rejects empty strings even though the click handler already rejects blank input before
        // calling here.
        if (email.isEmpty() || password.isEmpty()) {
            centerToast(this, "Email or password cannot be empty", Toast.LENGTH_LONG)
            return
        }

        // Shows the spinner in place of the button before the request. The success path does not
        // reset it because navigation follows.
        setLoggingIn(true)

        try {
            val observable = userApi.auth(IUserAuthRequest(email, password))

            observable.subscribe({
                onLoggedIn(it, AuthType.email)
            }, {
                Timber.e(it)
                runOnUiThread { setLoggingIn(false) }
                // Errors are routed only when the throwable has a message. A 403 is shown as a
                // credential failure through notifyFailedLogin, and any other error goes to
                // notifyFailedLoad.
                it.message?.let { message ->
                    if (it is HttpException && it.code() == 403) {
                        notifyFailedLogin(it)
                    } else {
                        notifyFailedLoad(it)
                    }
                }
            }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun registerWithGoogle(token: String) {
        setLoggingIn(true)

        try {
            val observable = userApi.registerWithGoogle(IUserGoogleRegisterRequest(token))

            observable.subscribe({
                onLoggedIn(it, AuthType.goolge)
            }, {
                runOnUiThread { setLoggingIn(false) }
                // The retry lambda repeats the same token exchange. The fallback reports the error
                // as a failed login.
                notifyFailedLoadWithRetry(it, {
                    registerWithGoogle(token)
                }, {
                    notifyFailedLogin(it)
                })
            }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun registerWithFacebook(token: String) {
        setLoggingIn(true)

        try {
            val observable =
                userApi.registerWithFacebook(IUserFacebookRegisterRequest(token))

            observable.subscribe({
                onLoggedIn(it, AuthType.facebook)
            }, {
                runOnUiThread { setLoggingIn(false) }
                // Same retry and fallback pattern as the Google path, bound to the Facebook token.
                notifyFailedLoadWithRetry(it, {
                    registerWithFacebook(token)
                }, {
                    notifyFailedLogin(it)
                })
            }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * The keyboard is hidden on both transitions, whether showing or clearing the spinner.
     */
    private fun setLoggingIn(isLoggingIn: Boolean) {
        hideKeyboard(this)

        if (isLoggingIn) {
            binding.loginProgressBar.visibility = View.VISIBLE
            binding.btnLogin.visibility = View.INVISIBLE
        } else {
            binding.loginProgressBar.visibility = View.INVISIBLE
            binding.btnLogin.visibility = View.VISIBLE
        }
    }

    private fun onLoggedIn(user: IUserAuthResponse, authType: AuthType) {
        // The user is stored before navigating, because the no-deep-link branch calls
        // navigateForPersistedUser.
        this.sharedPrefs().setForUser(user)
        setCrashlyticsKeys()
        when (authType) {
            AuthType.facebook -> {
                AppAnalytic.logScreenView(this, "login_facebook_success")
            }
            AuthType.goolge -> {
                AppAnalytic.logScreenView(this, "login_google_success")
            }
            AuthType.email -> {
                AppAnalytic.logScreenView(this, "login_email_success")
            }
        }
        try {
            val subscribeObservable = transactionService.getStatus()
            // Subscribed babies are recorded only on success. Both success and error paths call
            // navigateNext on the UI thread, so a failed status request never blocks login.
            subscribeObservable.subscribe({
                Subscriptions.recordSubscribedBabies(this, it)
                runOnUiThread { navigateNext() }
            }, { runOnUiThread { navigateNext() } }).disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun navigateNext() {
        // With a deep link, DeepLinkNavigationActivity starts while this activity stays on the
        // stack. Without one, the persisted-user route runs and this activity finishes.
        if (deeplink != null) {
            val intent = Intent(this, DeepLinkNavigationActivity::class.java)
            intent.putExtra("deepLink", deeplink)
            startActivity(intent)
        } else {
            navigateForPersistedUser()
            finish()
        }
    }

    private fun notifyFailedLogin(throwable: Throwable) {
        runOnUiThread call@{
            var errorBody = "Login unsuccessful. Please make sure you enter a valid e-mail address and password." +
                    "If you are logging in using social media make sure you have registered using social media before."
            // Only a 400 response replaces the default text with the raw error body, with double
            // quotes removed. For example, a body of "Invalid password" in quotes shows as Invalid
            // password. A missing body keeps the default text.
            if (throwable is HttpException) {
                if (throwable.code() == 400) {
                    errorBody = throwable.response()?.errorBody()?.string()?.replace("\"", "") ?: errorBody
                }
            }
            // The toast, spinner reset and failedRequest report run only when the throwable has a
            // message.
            throwable.message?.let {
                centerToast(this@LoginActivity, errorBody, Toast.LENGTH_LONG)
                setLoggingIn(false)
                failedRequest("UserLogin", it)
            }
        }
    }

    private fun loginGoogle() {
        GoogleSignIn.getLastSignedInAccount(this)
        // sign out
        gsc.signOut().addOnCompleteListener {
            // This runs after signOut completes, so any cached account is cleared and the account
            // picker is shown again rather than reusing the previous choice.
            val signInIntent: Intent = gsc.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        }
    }

    /**
     * Public method taking a View, the shape used by XML onClick handlers. It forwards the stored
     * deep link to the goToJoin extension.
     */
    fun goToJoin(view: View) {
        AppAnalytic.logScreenView(this, "login_signup_tap")
        this.goToJoin(deeplink = deeplink)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are left to the super call only.
        if (requestCode == GOOGLE_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The catch below
            // only logs the status code, so no toast appears and the spinner was never shown.
            val acc: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            acc?.let {
                // The ID token is expected because requestIdToken was set in onCreate. A null
                // account skips registration entirely.
                val token: String = acc.idToken!!
                registerWithGoogle(token)
            }
        } catch (e: ApiException) {
            Timber.tag(logTag).w(
                "signInResult:failed code=" + e.statusCode
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and also finishes the activities below this one in
        // the task, so back leaves the app instead of returning to earlier screens.
        finishAffinity()
    }
}
