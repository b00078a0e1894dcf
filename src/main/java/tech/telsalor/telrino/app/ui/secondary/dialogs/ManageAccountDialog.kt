/*
 * Shows a full-screen dialog that asks the user to confirm either deleting their account or
 * reversing a pending deletion. The mode depends on btnText, which the companion factories set.
 * Tapping the OK button sends the matching request through AccountDeletionViewModel, and two
 * observers collect the delete and cancel state flows while the view is started. A successful
 * delete stores the returned id in shared preferences so that a later reverse can send it. Every
 * close path goes through onDismiss, which posts an empty "refresh" fragment result.
 */
package tech.telsalor.telrino.app.ui.secondary.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.telrino.reader.utils.padSystemUiToView

import kotlinx.coroutines.flow.collectLatest

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.secondary.AccountDeletionViewModel
import tech.telsalor.telrino.data.preferences.accountDeletionId
import tech.telsalor.telrino.data.preferences.id
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.util.NetworkResult
import tech.telsalor.telrino.databinding.PopUpConfirmAccountDeletionBinding

class ManageAccountDialog : DialogFragment() {

    private var _binding: PopUpConfirmAccountDeletionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val accountDeletionViewModel: AccountDeletionViewModel by viewModels()
    /**
     * Chooses the mode: exactly "Yes, delete" means delete, and any other text means reverse. The
     * factories set it after show(), which commits the transaction without running it at once, so
     * onCreateView reads the value later.
     */
    private var btnText = ""
    private var bodyText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        savedInstanceState?.getString(KEY_BTN_TEXT)?.let { btnText = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_BTN_TEXT, btnText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopUpConfirmAccountDeletionBinding.inflate(inflater, container, false)
        val view = binding.root
        padSystemUiToView(view)
        registerRequestToDeleteAccountObserver()
        registerRequestToCancelAccountDeletionObserver()
        binding.apply {
            btnOkay.text = btnText
            // Uses the same string check as the click handler, so the body text and the action
            // sent always agree.
            textDecision.text = if (btnText == "Yes, delete") {
                requireActivity().getString(R.string.confirm_account_deletion_text)
            } else { requireActivity().getString(R.string.reverse_account_deletion_text) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.blurLayout.startBlur()
        confirmAccountDeletion()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // This is done in onStart because the dialog's window exists by then, and it stretches
            // the window to fill the screen alongside the full-screen style.
            dialog!!.window!!.setLayout(width, height)
        }
    }

    private fun registerRequestToDeleteAccountObserver () {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            accountDeletionViewModel.getDeleteAccountState.collectLatest {
                when(it) {
                    is NetworkResult.Loading -> {

                    }
                    is NetworkResult.Error -> {

                    }
                    is NetworkResult.Success -> {
                        // If data is null, the range check and both equality checks are all false,
                        // so the dialog stays open. Any status code other than 2xx, 401 or 403
                        // also leaves it open.
                        if (it.data?.code() in 200..299)
                        {
                            // If the body or its id is missing, nothing is stored but the dialog
                            // still closes. The stored value is what a later reverse tap sends.
                            it.data?.body()?.id?.toInt()?.let {
                                id -> requireActivity().sharedPrefs().accountDeletionId = id
                            }
                            onDismiss()
                        }
                        else if (it.data?.code() == 401) {
                            onDismiss()
                        }
                        else if (it.data?.code() == 403) {
                            onDismiss()
                        }
                    }
                }
            }
        }
    }

    private fun registerRequestToCancelAccountDeletionObserver () {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            accountDeletionViewModel.getCancelAccountDeletionState.collectLatest {
                when(it) {
                    is NetworkResult.Loading -> {

                    }
                    is NetworkResult.Error -> {

                    }
                    is NetworkResult.Success -> {
                        // Follows the same status rules as the delete observer, but stores
                        // nothing.
                        if (it.data?.code() in 200..299)
                        {
                            onDismiss()
                        }
                        else if (it.data?.code() == 401) {
                            onDismiss()
                        }
                        else if (it.data?.code() == 403) {
                            onDismiss()
                        }
                    }
                }
            }
        }
    }

    private fun confirmAccountDeletion() {
        binding.btnOkay.setOnClickListener {
            if (btnText == "Yes, delete") {
                // Deleting needs a non-null, non-empty user id in preferences; without one, the
                // tap does nothing and the dialog stays open.
                requireActivity().sharedPrefs().id?.let { id -> if (id != "") tapYesDelete(id) }
            } else {
                // Sends the id that a successful delete response stored in the delete observer.
                tapYesReverse(requireActivity().sharedPrefs().accountDeletionId)
            }
        }
        binding.btnCancel.setOnClickListener {
            onDismiss()
        }
        binding.closeDialog.setOnClickListener {
            onDismiss()
        }
    }

    private fun tapYesReverse(id: Int) {
        accountDeletionViewModel.requestToCancelAccountDeletion(id)
    }

    private fun tapYesDelete(userId: String) {
        accountDeletionViewModel.requestToDeleteAccount(userId)
    }

    internal fun onDismiss() {
        // Calling dismiss() after the state is saved would throw, so in that case the dialog is
        // neither closed nor does it post a refresh result.
        if (isStateSaved) return
        dismiss()
        val bundle = Bundle()
        // Sent on every close path, including cancel and the close icon, so a listener for
        // "refresh" reloads even when nothing changed.
        setFragmentResult("refresh", bundle)
    }

    companion object {
        private const val TAG = "manage_account_tag"
        private const val KEY_BTN_TEXT = "btn_text"
        /**
         * Shows the dialog only while the manager is not destroyed, but returns the instance
         * either way. Passing any text other than the default switches the dialog to reverse mode.
         */
        fun displayDelete(
            fragmentManager: FragmentManager,
            btnText: String = "Yes, delete",
        ) : ManageAccountDialog {
            val dialog = ManageAccountDialog()
            if (!fragmentManager.isDestroyed) {
                dialog.show(fragmentManager, TAG)
                dialog.btnText = btnText
            }
            return dialog
        }

        /**
         * Uses the default text "Yes, reverse", which fails the delete check, so the dialog opens
         * in reverse mode and its OK button sends the stored deletion id.
         */
        fun displayReverse(
            fragmentManager: FragmentManager,
            btnText: String = "Yes, reverse",
        ) : ManageAccountDialog {
            val dialog = ManageAccountDialog()
            if (!fragmentManager.isDestroyed) {
                dialog.show(fragmentManager, TAG)
                dialog.btnText = btnText
            }
            return dialog
        }
    }

}
