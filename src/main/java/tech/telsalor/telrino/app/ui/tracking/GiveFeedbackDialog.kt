/*
 * Shows a full-screen feedback dialog: the send button passes the typed message to
 * FeedbackViewModel.sendFeedback, and the dialog collects the view model's getFeedbackState flow.
 * When that flow emits Success, the dialog shows a toast and closes. Loading and Error results
 * change nothing on screen, so the dialog stays open while a send is pending or after it fails.
 * The observer and click listeners are attached in onCreateView, once for each created view, and
 * every close path goes through onDismiss.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.FeedbackViewModel
import tech.telsalor.telrino.data.util.NetworkResult
import tech.telsalor.telrino.databinding.PopUpGiveFeedbackBinding
import tech.telsalor.telrino.extensions.toast

class GiveFeedbackDialog : DialogFragment() {

    private var _binding: PopUpGiveFeedbackBinding? = null
    /**
     * Non-null accessor, usable only after onCreateView has assigned _binding; reading it earlier
     * throws.
     */
    private val binding get() = _binding!!

    private val feedbackViewModel by viewModels<FeedbackViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = PopUpGiveFeedbackBinding.inflate(inflater, container, false)

        // Collection is scoped to viewLifecycleOwner, which exists from onCreateView on;
        // launchWhenStarted suspends the collector while the view is below STARTED.
        registerObservers()
        provideFeedback()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Done in onStart because the dialog's window is available by then; MATCH_PARENT on
            // both axes lets the full-screen style actually cover the screen.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            feedbackViewModel.run {
                getGetFeedbackState().collect {
                    when (it) {
                        is NetworkResult.Loading -> Unit
                        is NetworkResult.Success -> {
                            requireActivity().toast("Message sent")
                            onDismiss()
                        }
                        is NetworkResult.Error -> Unit
                    }
                }
            }
        }
    }

    private fun provideFeedback() {
        binding.run {
            rootGiveFeedBack.visibility = View.VISIBLE
            blurLayout.startBlur()

            btnSendFeedback.setOnClickListener {
                val message = feedbackMessage.text.toString()
                tapSendFeedBack(message)
            }

            btnNoThanks.setOnClickListener { onDismiss() }
            closeDialog.setOnClickListener { onDismiss() }
        }
    }

    private fun tapSendFeedBack(message: String) {
        feedbackViewModel.sendFeedback(message)
    }

    private fun onDismiss() {
        // dismiss() commits a fragment transaction, which throws once state has been saved, so in
        // that case the close is skipped and the dialog stays open.
        if (isStateSaved) {
            return
        }

        dismiss()
    }

    companion object {
        private const val TAG = "feedback_tag"

        fun display(fragmentManager: FragmentManager): GiveFeedbackDialog {
            val giveFeedbackDialog = GiveFeedbackDialog()

            // A destroyed manager cannot show a fragment, so an unshown instance is returned;
            // callers always get a non-null dialog.
            if (fragmentManager.isDestroyed) {
                return giveFeedbackDialog
            }

            giveFeedbackDialog.show(fragmentManager, TAG)

            return giveFeedbackDialog
        }
    }
}
