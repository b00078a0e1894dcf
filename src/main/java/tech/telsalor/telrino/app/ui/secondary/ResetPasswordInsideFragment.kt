/*
 * Sends a password-reset request for the entered email and returns to the previous screen on
 * success. onViewCreated wires the back button and the submit button. submitForgotPassword checks
 * the input, shows progress and subscribes to the reset call. A success goes through
 * onPasswordReset, and a failure goes to notifyFailedLoadWithRetry with a lambda that runs the
 * submit again.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telrino.reader.utils.padSystemUiToView

import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.data.api.models.user.IPasswordResetRequest
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.databinding.FragmentResetPasswordInsideBinding
import tech.telsalor.telrino.extensions.disposedBy

class ResetPasswordInsideFragment : BaseFragment("ResetPasswordInsideFragment") {
    private var _binding: FragmentResetPasswordInsideBinding? = null
    private val binding get() = _binding!!
    private val userApi: IUserService by lazy { api.usersService }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordInsideBinding.inflate(inflater, container, false)
        padSystemUiToView(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBackResetPasswordInside.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.button2.setOnClickListener {
            submitForgotPassword()
        }
    }

    private fun submitForgotPassword() {
        // The email is read from the textFirstName field.
        val userEmail = binding.textFirstName.text.toString()
        // Only an empty string is rejected; whitespace or a malformed address is still sent.
        if (userEmail.isEmpty()) {
            requireActivity().showToast("Email is required")
        } else {
            showProgress(true, arrayOf(binding.button2), binding.pbResetPassword)
            try {
                val call = userApi.resetPassword(IPasswordResetRequest(userEmail))
                // No schedulers are set here, so callbacks run on whatever thread the service
                // emits on, which is why onPasswordReset hops to the UI thread.
                call.subscribe(
                    ::onPasswordReset,
                ) { notifyFailedLoadWithRetry(it) { submitForgotPassword() } }.disposedBy(disposable)
            } catch (e : Exception) {
                Log.d("PS-Network", e.stackTraceToString())
            }
        }
    }

    /**
     * The response value is ignored; any emitted item counts as success.
     */
    private fun onPasswordReset(response: Any) {
        activity?.runOnUiThread {
            // The fragment is popped first, and the progress state is then reset on the same
            // binding.
            parentFragmentManager.popBackStack()
            showProgress(false, arrayOf(binding.button2), binding.pbResetPassword)
        }
    }
}
