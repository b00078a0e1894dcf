/*
 * Lets a user request a password reset by email. The submit button reads the email field, turns on
 * the progress bar and sends a reset request through the user service. The result arrives in
 * onPasswordReset, which checks the field again, hides the progress bar and shows a dialog with
 * the server's message. The dialog leads back to login only when the response reports success.
 * Errors go to notifyFailedLoadWithRetry with a retry that runs the whole submission again, and
 * the subscription is added to the shared disposable.
 */
package tech.telsalor.telrino.app.ui.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.data.api.models.user.IPasswordResetRequest
import tech.telsalor.telrino.data.api.models.user.IUserPasswordResetResponse
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.databinding.ActivityForgotPasswordBinding
import tech.telsalor.telrino.extensions.centerToast
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.hideSystemUI
import tech.telsalor.telrino.extensions.isValidEmailAddress
import tech.telsalor.telrino.logging.AppAnalytic

class ForgotPasswordActivity : BaseActivity(logTag = "ForgotPasswordActivity") {

    /**
     * Set in onCreate; any use of binding before that throws, because its getter uses !!.
     */
    private var _binding: ActivityForgotPasswordBinding? = null

    private val binding get() = _binding!!

    /**
     * The email address sent with the most recent reset request.
     */
    private var submittedEmail: String = ""

    /**
     * Lazy, so the service is taken from api on first use rather than when the activity is built.
     */
    private val userApi: IUserService by lazy {
        api.usersService
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Analytics: log this screen view
        AppAnalytic.logScreenView(this, "forgot_password_screen")

        binding.btnAgree.setOnClickListener {
            submitForgotPassword()
        }

        binding.tvCancelForgotPassword.setOnClickListener { goToLogin() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideSystemUI(this)
    }

    /**
     * The View parameter is not used.
     */
    fun goToJoin(view: View) {
        val intent = Intent(this, JoinActivity::class.java)
        startActivity(intent)
    }

    private fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun submitForgotPassword() {
        val emailAddress = binding.etForgotPasswordEmailAddressEditText.text.toString()
        // Emptiness and format are both checked before sending.
        if (emailAddress.isEmpty()) {
            centerToast(this, "Email is required", Toast.LENGTH_LONG)
            return
        }
        if (!emailAddress.isValidEmailAddress()) {
            centerToast(this, "Please add a valid email address.", Toast.LENGTH_LONG)
            return
        }
        submittedEmail = emailAddress

        showProgress(
            isLoading = true,
            hiddenViews = arrayOf(binding.btnAgree),
            progressIndicator = binding.pbForgotPassword
        )

        try {
            /**
             * Initiate request here
             */
            userApi.resetPassword(IPasswordResetRequest(email = emailAddress))
                .subscribe({
                    onPasswordReset(it)
                }, {
                    runOnUiThread { showProgress(isLoading = false, hiddenViews = arrayOf(binding.btnAgree), progressIndicator = binding.pbForgotPassword) }
                    // The retry calls submitForgotPassword again, so it reads the field again and
                    // turns the progress bar back on.
                    notifyFailedLoadWithRetry(it) {
                        submitForgotPassword()
                    }
                })
                .disposedBy(disposable)

        } catch (e: Exception) {
            // Only exceptions thrown while building or subscribing the request reach here. Request
            // errors go to the error callback above.
            Log.d("PS-Network", e.stackTraceToString())
        }

    }

    fun onPasswordReset(response: IUserPasswordResetResponse) {
        // The address that was sent is checked, so edits made to the field after submitting do
        // not count here.
        val emailAddress = submittedEmail
        if (emailAddress.isNotEmpty()
            && emailAddress.isValidEmailAddress()
        ) {
            // Wrapped so the view and dialog work runs on the main thread, whichever thread
            // delivers the result.
            this.runOnUiThread {
                showProgress(
                    isLoading = false,
                    hiddenViews = arrayOf(binding.btnAgree),
                    progressIndicator = binding.pbForgotPassword
                )

                val alert: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                alert.setTitle("Reset password")
                alert.setMessage(response.message)
                // dialog can be cancelled by tapping outside region
                alert.setCancelable(true)

                // OK goes to login only when response.success is true; otherwise the dialog just
                // closes.
                alert.setPositiveButton("OK") { _, _ ->
                    if (response.success) goToLogin()
                }

                alert.create().show()
            }
        }
        else{
            this.runOnUiThread {
                showProgress(isLoading = false, hiddenViews = arrayOf(binding.btnAgree), progressIndicator = binding.pbForgotPassword)
                Toast.makeText(this, "Please add a valid email address.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
