/*
 * Shows the account-deletion status of the stored user and opens dialogs that request or reverse
 * deletion. When the view is created it reads the user id from shared preferences and asks
 * AccountDeletionViewModel for the status. A collector started in onCreateView turns the resulting
 * Loading, Success and Error states into loader, banner and delete-button changes. A "refresh"
 * fragment result repeats the status request.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.ui.secondary.dialogs.ManageAccountDialog
import tech.telsalor.telrino.app.viewmodel.secondary.AccountDeletionViewModel
import tech.telsalor.telrino.data.preferences.id
import tech.telsalor.telrino.data.preferences.accountDeletionId
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.util.NetworkResult
import tech.telsalor.telrino.databinding.FragmentManageAccountBinding

class ManageAccountFragment : BaseFragment("ManageAccountFragment") {
    private var _binding: FragmentManageAccountBinding? = null
    /**
     * Throws if read while _binding is null, so binding is only usable once onCreateView has
     * inflated it.
     */
    private val binding get() = _binding!!

    private val accountDeletionViewModel: AccountDeletionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentManageAccountBinding.inflate(inflater, container, false)
        // Collection follows the view lifecycle through repeatOnLifecycle: it runs while the view
        // is at least STARTED, is cancelled when it stops and restarts on the next start.
        registerAccountDeletionStatusObserver()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        getUserAccountStatus()

        // The ktx helper registers on parentFragmentManager, the same manager the dialogs are
        // shown on. Any result posted under "refresh" fetches the status again.
        setFragmentResultListener("refresh") { _, _ ->
            getUserAccountStatus()
        }
    }


    private fun setClickListeners() = with(binding) {
        btnDeleteAccount.setOnClickListener {
            ManageAccountDialog.displayDelete(parentFragmentManager)
            onStop()
        }

        btnUndo.setOnClickListener {
            ManageAccountDialog.displayReverse(parentFragmentManager)
            onStop()
        }

        ibBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun getUserAccountStatus() {
        val id = requireActivity().sharedPrefs().id
        // With a null or empty id no request is made, so the screen keeps whatever state it
        // already shows.
        if (id != null && id != "") {
            accountDeletionViewModel.requestDeleteAccountStatus(id)
        }
    }

    private fun registerAccountDeletionStatusObserver() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an older state when a newer one arrives.
                accountDeletionViewModel.getAccountDeletionStatusState.collectLatest {
                    when (it) {
                        is NetworkResult.Loading -> {
                            binding.loader.visibility = View.VISIBLE
                        }
                        is NetworkResult.Success -> {
                            binding.loader.visibility = View.GONE

                            // code() is nullable, and a null code matches neither branch. For
                            // example, 204 takes this branch, 401 takes the next one, and 500 or a
                            // null response only hides the loader.
                            if (it.data?.code() in 200..299) {
                                val id = it.data?.body()?.id

                                // save the id in the shared preferences
                                if (id != null) {
                                    // The returned deletion id is saved as an Int so later reads
                                    // of the preferences can find the pending request.
                                    requireActivity().sharedPrefs().accountDeletionId = id.toInt()
                                }

                                binding.deleteRequest.visibility = View.VISIBLE
                                // A pending deletion request shows the banner and disables the
                                // delete button.
                                binding.btnDeleteAccount.isEnabled = false

                                binding.btnDeleteAccount.backgroundTintList =
                                    requireContext().resources.getColorStateList(R.color.ma_button_background)
                                binding.btnDeleteAccount.setTextColor(requireContext().resources.getColorStateList(R.color.ma_button_text_color))

                            } else if (it.data?.code() in listOf(403, 401)) {
                                // A 401 or 403 response is handled as "no pending request": the
                                // banner is hidden and the delete button is enabled again.
                                binding.deleteRequest.visibility = View.GONE
                                binding.btnDeleteAccount.isEnabled = true

                                binding.btnDeleteAccount.backgroundTintList =
                                    requireContext().resources.getColorStateList(R.color.ma_button_background)
                                binding.btnDeleteAccount.setTextColor(requireContext().resources.getColorStateList(R.color.ma_button_text_color))
                            }
                        }
                        is NetworkResult.Error -> {
                            // An error hides the loader and leaves the banner and button exactly
                            // as they were.
                            binding.loader.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
