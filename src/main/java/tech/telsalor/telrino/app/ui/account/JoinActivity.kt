/*
 * Runs the sign-up screen, which offers email and password registration and Google sign-in. The
 * email path is validateInputsAndRegister, then register; the Google path is registerGoogle, then
 * onActivityResult, then handleSignInResult, then registerWithGoogle. Each request is an Rx
 * subscription added to the activity's disposable. Every success ends in onLoggedIn, which saves
 * the user and then navigates. Every final failure ends in onFailedToRegister, which resets the
 * progress state. The optional deeplink extra is carried through to whichever screen comes next.
 */
package tech.telsalor.telrino.app.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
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
import tech.telsalor.telrino.app.ui.secondary.TermsActivity
import tech.telsalor.telrino.data.api.models.user.IUserAuthResponse
import tech.telsalor.telrino.data.api.models.user.IUserFacebookRegisterRequest
import tech.telsalor.telrino.data.api.models.user.IUserGoogleRegisterRequest
import tech.telsalor.telrino.data.api.models.user.IUserRegisterRequest
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.setForUser
import tech.telsalor.telrino.databinding.ActivityJoinBinding
import tech.telsalor.telrino.extensions.centerToast
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.failedRequest
import tech.telsalor.telrino.extensions.goToJoin
import tech.telsalor.telrino.extensions.hideKeyboard
import tech.telsalor.telrino.extensions.hideSystemUI
import tech.telsalor.telrino.extensions.isValidEmailAddress
import tech.telsalor.telrino.extensions.navigateForPersistedUser
import tech.telsalor.telrino.extensions.setCrashlyticsKeys
import tech.telsalor.telrino.extensions.showSnackbar
import tech.telsalor.telrino.logging.AppAnalytic
import timber.log.Timber

class JoinActivity : BaseActivity("JoinActivity") {
    private var _binding: ActivityJoinBinding? = null
    /**
     * Throws if read before onCreate inflates _binding, so the click listeners are attached only
     * after inflation.
     */
    private val binding get() = _binding!!

    /**
     * Read from the "deepLink" extra in onCreate. It is forwarded to LoginActivity and later
     * passed to navigateForPersistedUser, so the target survives the sign-up flow.
     */
    private var deeplink: String? = null
    /**
     * Assigned at the end of onCreate and first read in registerGoogle, which a button tap reaches
     * only after onCreate has returned.
     */
    private lateinit var gsc: GoogleSignInClient
    private var gso: GoogleSignInOptions? = null
    /**
     * The request code registerGoogle starts with; onActivityResult compares against the same
     * field, so both sides stay in step if it changes.
     */
    var GOOGLE_SIGN_IN = 1
    private val userApi by lazy { api.usersService }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called here without the deeplink, while onLoggedIn later passes the deeplink after a
        // successful sign-up.
        navigateForPersistedUser()

        deeplink = this.intent.getStringExtra("deepLink")

        // Log the screen view
        AppAnalytic.logScreenView(this, "signup_screen")

        setOnClickListeners()

        // requestIdToken with this client id makes the returned GoogleSignInAccount carry an
        // idToken, which registerWithGoogle sends to the server.
        val signInWebId = this.resources.getString(R.string.google_sign_in_client)

        gsc = GoogleSignIn.getClient(
            this@JoinActivity,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
                signInWebId
            ).requestEmail().build()
        )

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideSystemUI(this)
    }

    private fun setOnClickListeners() {
        binding.tvLogin.setOnClickListener {
            AppAnalytic.logScreenView(this, "signup_login_tap")

            val intent = Intent(this@JoinActivity, LoginActivity::class.java)

            // Passes the deep link along so switching to login keeps it. finish() then drops this
            // screen from the back stack.
            deeplink?.let { intent.putExtra("deepLink", it) }

            startActivity(intent)
            finish()

        }

        binding.btnAgree.setOnClickListener {
            AppAnalytic.logScreenView(this, "signup_join_button_tap")

            validateInputsAndRegister()
        }

        binding.btnGoogle.setOnClickListener {
            AppAnalytic.logScreenView(this, "signup_google_tap")

            registerGoogle()
        }

        binding.tvTcunder.setOnClickListener {
            val intent = Intent(this@JoinActivity, TermsActivity::class.java)
            startActivity(intent)
        }

        binding.tvPpunder.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://app.example/privacy-policy/")
            startActivity(browserIntent)
        }

        // The keyboard Done action on the confirm field submits like the join button. Returning
        // true consumes that action, while other actions return false and keep their default
        // handling.
        binding.textConfirmPassword.setOnEditorActionListener{ _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                validateInputsAndRegister()
                return@setOnEditorActionListener true
            }

            false
        }
    }

    private fun validateInputsAndRegister() {
        if (binding.textEmailAddress.text.toString() == null || binding.textEmailAddress.text.toString().length == 0 || !binding.textEmailAddress.text.toString().isValidEmailAddress()) {
            this@JoinActivity.runOnUiThread {
                centerToast(this@JoinActivity, "Please add a valid email address.", Toast.LENGTH_LONG)
            }
            return
        } else if (binding.textPassword.text.toString() == null || binding.textPassword.text.toString().length == 0 || binding.textConfirmPassword.text.toString().length == 0) {
            this@JoinActivity.runOnUiThread {
                centerToast(this@JoinActivity, "Please add a password.", Toast.LENGTH_LONG)
            }
            return
        } else if (binding.textPassword.text.toString() != null && binding.textConfirmPassword.text.toString().length != 0 && binding.textPassword.text.toString() != binding.textConfirmPassword.text.toString()) {
            this@JoinActivity.runOnUiThread {
                centerToast(this@JoinActivity, "Confirming password do not match.", Toast.LENGTH_LONG)
            }
            return
        }
        register(binding.textEmailAddress.text.toString(), binding.textPassword.text.toString())
    }

    /**
     * The emptiness and format checks are repeated here because the retry lambda below calls
     * register directly, without going through validateInputsAndRegister.
     */
    private fun register(email: String?, password: String?) {
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            centerToast(this, "Email or password cannot be empty", Toast.LENGTH_LONG)
            return
        }

        if (!email.isValidEmailAddress()) {
            centerToast(this, getString(R.string.email_invalid_error), Toast.LENGTH_LONG)
            return
        }

        // The progress state set here is cleared only in onFailedToRegister. On success the screen
        // navigates away instead.
        setRegistering(true)
        // Names, country and units are asked for later, in profile setup.
        val newUser = IUserRegisterRequest(
            email = email,
            firstName = null,
            lastName = null,
            metricSystem = true,
            countryId = null,
            password = password,
            googleId = null,
            facebookId = null
        )

        // The catch only sees exceptions thrown while building or subscribing. Request errors
        // arrive in the error lambda.
        try {
            userApi.register(newUser)
            .subscribe({
                onLoggedIn(it, AuthType.email)
            }, {
                // Gets two lambdas: one re-issues the same request with the same arguments, and
                // the other hands the error to onFailedToRegister.
                notifyFailedLoadWithRetry(it,
                    {
                        register(email, password)
                    },
                    {
                        onFailedToRegister(it)
                    })
            }).disposedBy(disposable)
        } catch(e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun registerWithGoogle(account: GoogleSignInAccount) {
        setRegistering(true)
        try {
            // Sends the id token requested in onCreate. Retrying reuses the same account object.
            userApi.registerWithGoogle(IUserGoogleRegisterRequest(account.idToken))
                .subscribe({
                    onLoggedIn(it, AuthType.goolge)
                }, {
                    notifyFailedLoadWithRetry(it,
                        {
                            registerWithGoogle(account)
                        },
                        {
                            onFailedToRegister(it)
                        })
                }).disposedBy(disposable)
        } catch(e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun registerWithFacebook(accessToken: String?) {
        setRegistering(true)
        try {
            // Follows the same subscribe, retry and failure pattern as registerWithGoogle, with
            // the access token passed in unchanged on retry.
            userApi.registerWithFacebook(IUserFacebookRegisterRequest(accessToken))
                .subscribe({
                    onLoggedIn(it, AuthType.facebook)
                }, {
                    notifyFailedLoadWithRetry(it,
                        {
                            registerWithFacebook(accessToken)
                        },
                        {
                            onFailedToRegister(it)
                        })
                }).disposedBy(disposable)
        } catch(e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    /**
     * Saves the user to shared preferences first, then sets the crash keys and logs analytics.
     * Navigation runs last on the UI thread, with the deeplink.
     */
    private fun onLoggedIn(user: IUserAuthResponse, authType: AuthType) {
        sharedPrefs().setForUser(user)

        setCrashlyticsKeys()

        when(authType) {
            AuthType.facebook -> { AppAnalytic.logScreenView(this, "signup_facebook_success") }
            AuthType.goolge -> { AppAnalytic.logScreenView(this, "signup_google_success") }
            AuthType.email -> { AppAnalytic.logScreenView(this, "signup_email_success") }
        }

        AppAnalytic.appsFlyer()?.logSignUp(this)

        this@JoinActivity.runOnUiThread {
            navigateForPersistedUser(deeplink)
        }
    }

    /**
     * A 400 HttpException replaces the default text with the error body, quotes removed. For
     * example, a body of "\"Email taken\"" becomes Email taken. Every other error keeps the
     * default text.
     */
    private fun onFailedToRegister(error: Throwable) {
        var errorText = "Failed to register user. Please try again."

        if (error is HttpException && error.code() == 400) {
            errorText = error.response()?.errorBody()?.string()?.replace("\"", "") ?: errorText
        }

        // Everything below runs for every error. When the throwable has no message, the error
        // text is recorded in its place.
        (error.message ?: errorText).let {
            this@JoinActivity.runOnUiThread {
                showSnackbar(
                    this,
                    binding.registerViewGroup,
                    errorText,
                    true
                )
                setRegistering(false)
                failedRequest("UserRegister", it)
            }
        }
    }

    /**
     * The keyboard is hidden both when a request starts and when it fails. showProgress gets the
     * join button and the progress bar to toggle.
     */
    private fun setRegistering(isRegistering: Boolean) {
        hideKeyboard(this)
        showProgress(isRegistering, arrayOf<View>(binding.btnAgree), binding.registerProgressBar)
    }

    private fun registerGoogle() {
        val signInIntent = gsc.signInIntent
        // The result comes back through onActivityResult with this request code.
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
    }

    /**
     * Takes a View parameter, matching the signature Android requires for a layout onClick
     * handler.
     */
    fun goToJoin(view: View) {
        goToJoin(deeplink = deeplink)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN) {
            // The intent data is handed straight to handleSignInResult, whether sign-in succeeded
            // or was cancelled.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. That case is
            // only logged with its status code, and a null account is skipped.
            val account = completedTask.getResult(ApiException::class.java)

            account?.let {
                registerWithGoogle(account)
            }

        } catch (e: com.google.android.gms.common.api.ApiException) {
            Timber.tag(this.logTag).w("signInResult:failed code=%s", e.statusCode)
        }
    }
}
