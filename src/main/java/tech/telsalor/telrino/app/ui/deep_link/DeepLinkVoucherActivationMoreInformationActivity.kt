/*
 * Shows the screen reached from a voucher deep link and redeems the voucher with a membership
 * number. onCreate reads the launch intent: an "invalid_code" extra selects a failure layout with
 * a retry email link, and otherwise it keeps the "voucher_code" extra for a later submit.
 * Submitting passes that code and the typed number to SubscriptionVoucherViewModel. A
 * lifecycle-bound collector of the view model's redeem state then changes titles and field
 * visibility based on the HTTP status code. Closing or pressing back always ends with RESULT_OK
 * and an empty intent.
 */
package tech.telsalor.telrino.app.ui.deep_link

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.SubscriptionVoucherViewModel
import tech.telsalor.telrino.data.api.models.voucher.sasolmed.request.RedeemSubscriptionVoucherRequest
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.util.NetworkResult
import tech.telsalor.telrino.databinding.ActivityDeepLinkVoucherActivationMoreInformationBinding
import tech.telsalor.telrino.extensions.hideNavigationBar
import tech.telsalor.telrino.extensions.throttleFirst
import tech.telsalor.telrino.views.SpannableStringCreator

class DeepLinkVoucherActivationMoreInformationActivity : AppCompatActivity() {
    private var _binding: ActivityDeepLinkVoucherActivationMoreInformationBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!

    /**
     * Holds only the night-mode bits of uiMode, set once in onCreate.
     */
    private var nightModeFlag = 0

    private val subscriptionVoucherViewModel: SubscriptionVoucherViewModel by viewModels()

    /**
     * Assigned only on the valid-code path, and onSubmitTapped asserts it is non-null.
     */
    private var voucherCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityDeepLinkVoucherActivationMoreInformationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        supportActionBar?.hide()
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@DeepLinkVoucherActivationMoreInformationActivity, R.color.background)
        }

        // Masking with UI_MODE_NIGHT_MASK drops the other uiMode bits, leaving a value such as
        // UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        nightModeFlag =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Any non-null "invalid_code" extra, even an empty string, selects the failure layout and
        // leaves voucherCode null.
        if (intent.getStringExtra("invalid_code") == null) {
            voucherCode = intent.getStringExtra("voucher_code")
            // When no current user is stored, the safe call yields null, and the string template
            // renders it as the text null.
            binding.clientGreeting.text = "Hi ${sharedPrefs().getCurrentUser()?.firstName}"
        } else {
            setFailureText()

            binding.apply {
                clientGreeting.visibility = View.GONE
                instructionText.visibility = View.GONE
                membershipNumberInputLayout.visibility = View.GONE
                btnSubmit.visibility = View.GONE
                validationMessage.visibility = View.GONE
            }
        }

        // The observer and the listeners are registered on both paths, although the submit button
        // is hidden on the failure path.
        registerRedeemSubscriptionVoucherObserver()

        setListeners()
    }

    private fun setFailureText() {
        binding.title.visibility = View.VISIBLE
        binding.body.visibility = View.VISIBLE

        binding.title.text = getString(R.string.something_went_wrong)
        binding.body.text = getString(R.string.subscription_activation_fail)

        setRetryLink()
    }

    private fun setSuccessBodyText(pendingActivation: Boolean, voucherDuration: Int) {
        binding.body.visibility = View.VISIBLE

        // The pending flag picks between two string resources, and both receive the same formatted
        // duration from getVoucherDuration.
        if (pendingActivation) {
            binding.body.text = getString(R.string.voucher_pending_activation, getVoucherDuration(voucherDuration))
        } else {
            binding.body.text = getString(R.string.voucher_activated, getVoucherDuration(voucherDuration))
        }
    }

    private fun setSuccessTitleText(partnerName: String?, voucherDuration: Int) {
        binding.title.visibility = View.VISIBLE

        // Only when a partner name is present does the title include the duration and the name; a
        // null name falls back to a generic title.
        if (partnerName != null) {
            binding.title.text = getString(R.string.sasolmed_subscription_success, getVoucherDuration(voucherDuration), partnerName)
        } else {
            binding.title.text = getString(R.string.subscription_voucher_success)
        }
    }

    private fun setListeners() {
        binding.mainSasolmedLayout.setOnClickListener {
            closeKeyBoard()
        }

        binding.btnSubmit.setOnClickListener {
            onSubmitTapped()
        }

        binding.closeButton.setOnClickListener {
            // Closing reports RESULT_OK with an empty intent whatever the redemption outcome, so
            // the caller cannot tell success from failure by result code.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    private fun registerRedeemSubscriptionVoucherObserver() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state. collectLatest cancels handling of an older value when a newer
            // one arrives.
            repeatOnLifecycle (Lifecycle.State.STARTED) {
                subscriptionVoucherViewModel.getRedeemSubscriptionVoucherState.collectLatest { response ->
                    when (response) {
                        is NetworkResult.Loading -> {
                        }
                        is NetworkResult.Success -> {
                            // A Success only carries the HTTP response, so the status code decides
                            // the UI. Codes outside 2xx, 401, 403 and 404 leave the screen
                            // unchanged.
                            response.data?.code()?.let { code ->
                                if (code in 200..299) {
                                    // On any 2xx status the body is asserted non-null before its
                                    // fields are read.
                                    response.data?.body()!!.also { voucherResponse ->
                                        val voucherDuration = voucherResponse.voucherDurationMonths
                                        val pendingActivation = voucherResponse.pendingActivation
                                        val partnerName = voucherResponse.partnerName

                                        setSuccessTitleText(partnerName, voucherDuration)
                                        setSuccessBodyText(pendingActivation, voucherDuration)

                                        // The success path sets the title and body here and replaces
                                        // the greeting, then hides the whole input form.
                                        binding.clientGreeting.text = "Thank you!"
                                        binding.instructionText.visibility = View.GONE
                                        binding.membershipNumberInputLayout.visibility = View.GONE
                                        binding.btnSubmit.visibility = View.GONE
                                        binding.validationMessage.visibility = View.GONE
                                    }
                                } else if (response.data?.code() == 401 || response.data?.code() == 403) {
                                    binding.apply {
                                        clientGreeting.visibility = View.GONE
                                        instructionText.visibility = View.GONE
                                        membershipNumberInputLayout.visibility = View.GONE
                                        btnSubmit.visibility = View.GONE
                                        validationMessage.visibility = View.GONE
                                    }
                                } else if (response.data?.code() == 404) {
                                    // On 404 the input stays visible so the user can correct the
                                    // number: the hint turns red, the validation message shows,
                                    // and the error state is enabled.
                                    binding.membershipNumberInputLayout.setHintTextColor(
                                            ColorStateList.valueOf(
                                                    getColor(R.color.red)
                                            )
                                    )
                                    binding.validationMessage.visibility = View.VISIBLE
                                    binding.membershipNumberInputLayout.isErrorEnabled = true
                                }
                            }

                        }
                        is NetworkResult.Error -> {

                        }
                    }
                }
            }
        }
    }

    private fun onSubmitTapped() {
        val memNum = binding.membershipNumberInputEditText.text.toString()
        // The membership number is sent exactly as typed, including an empty string.
        subscriptionVoucherViewModel.redeemSubscriptionVoucher(voucherCode!!, RedeemSubscriptionVoucherRequest(memNum))

        closeKeyBoard()
    }

    /**
     * Splits months into years and remainder. For example, 14 gives years 1 and months 2,
     * producing "1 year and 2 months". 24 gives "2 years", and 5 gives "5 months".
     */
    private fun getVoucherDuration(totalMonths: Int): String {
        val months = totalMonths % 12
        val years = totalMonths / 12

        return if (years > 0 && months > 0) {
            "$years ${years.pluralize("year")} and ${months}" + " ${months.pluralize("month")}"
        } else if (years > 0 && months == 0) {
            "$years ${years.pluralize("year")}"
        } else {
            "${months}" + " ${months.pluralize("month")}"
        }
    }

    private fun Int.pluralize(item: String): String {
        // Only counts above 1 get an appended "s", so 1 and 0 stay singular.
        return if (this > 1) "${item}s" else item
    }

    private fun setRetryLink() {
        binding.retry.visibility = View.VISIBLE
        // The helper makes part of the retry text a colored link. Its returned flow goes through
        // throttleFirst with a 1000 ms window, and each emission opens the email chooser.
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        SpannableStringCreator().setTextWithClickableLink(
                this,
                binding.retry,
                getString(R.string.subscription_voucher_retry),
                getString(R.string.get_in_touch_link),
                ResourcesCompat.getColor(
                        resources,
                        R.color.mainTeal_dark_disabled,
                        null
                )
        ).throttleFirst(1000L) {}
                .onEach {
                    sendEmail()
                }.launchIn(lifecycleScope)
    }

    private fun sendEmail() {
        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps. The recipient
        // and subject travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Subscription voucher activation failed")
        }
        startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }

    override fun onBackPressed() {
        // Back navigation also reports RESULT_OK with an empty intent, matching the close button.
        setResult(Activity.RESULT_OK, Intent())

        super.onBackPressed()
        finish()
    }

    private fun closeKeyBoard() {
        val view = this@DeepLinkVoucherActivationMoreInformationActivity.currentFocus
        // With no focused view there is no window token to pass, so the keyboard hide is skipped.
        if (view != null) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once the window is attached, so the navigation bar is hidden after the window
        // exists.
        hideNavigationBar()
    }
}
