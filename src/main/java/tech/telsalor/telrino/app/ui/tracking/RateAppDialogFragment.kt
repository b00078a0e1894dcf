/*
 * Shows a full-screen prompt asking the user to rate the app. The yes button calls
 * usersService.markUserHasRated, and when that call succeeds it sets the hasRatedApp shared
 * preference. It then opens the app's store listing and closes the prompt, while the other two
 * buttons only close it. The Api and service are built lazily from the fragment's context on the
 * first tap, and the request outlives the prompt, which closes at once.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.preferences.hasRatedApp
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.PopUpNewRateAppBinding

class RateAppDialogFragment : DialogFragment() {

    private var _binding: PopUpNewRateAppBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy because requireContext() throws until the fragment is attached; the first access
     * happens on a button tap.
     */
    private val api by lazy {
        Api(requireContext())
    }
    val usersService: IUserService by lazy {
        api.usersService
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopUpNewRateAppBinding.inflate(inflater, container, false)

        rateApp()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun rateApp() {
        binding.run {
            rootRateApp.visibility = View.VISIBLE
            blurLayout.startBlur()

            btnYesRate.setOnClickListener {
                // Covers building the Api and service as well as subscribing; an exception there
                // is only logged, and the store listing still opens.
                try {
                    val prefs = requireActivity().sharedPrefs()
                    usersService.markUserHasRated().subscribe({
                        prefs.hasRatedApp = true
                    }) { }
                } catch (e: Exception) {
                    Log.d("PS-Network", e.stackTraceToString())
                }
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=tech.telsalor.telrino")
                    )
                )
                onDismiss()
            }

            btnNoThanks.setOnClickListener { onDismiss() }
            closeDialog.setOnClickListener { onDismiss() }

        }
    }

    private fun onDismiss() {
        // Skipped after state is saved, because dismiss() would throw then.
        if (isStateSaved) {
            return
        }
        dismiss()
    }

    companion object {
        private const val TAG = "rate_app_tag"

        fun display(fragmentManager: FragmentManager): RateAppDialogFragment {
            val rateAppDialogFragment = RateAppDialogFragment()

            // Same guard as in the feedback dialog: a destroyed manager gets back an instance that
            // was never shown.
            if (fragmentManager.isDestroyed) {
                return rateAppDialogFragment
            }

            rateAppDialogFragment.show(fragmentManager, TAG)

            return rateAppDialogFragment
        }
    }
}
