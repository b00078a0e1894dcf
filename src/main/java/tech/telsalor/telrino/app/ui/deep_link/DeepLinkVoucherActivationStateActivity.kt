/*
 * Shows the outcome of a voucher redemption that arrives as a parcelable extra on the launching
 * intent, and treats a missing extra as a failure. onCreate reads the extra once into a field. It
 * then either shows failure text with a retry link that opens an email chooser, or fills the
 * success title, the body and an optional partner logo from the result. Both the close button and
 * back report RESULT_OK with an empty intent. Every helper reads the layout through the binding
 * that onCreate inflates, so none may run before it.
 */
package tech.telsalor.telrino.app.ui.deep_link

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.voucher.ISubscriptionVoucherResult
import tech.telsalor.telrino.databinding.ActivityDeepLinkVoucherActivationStateBinding
import tech.telsalor.telrino.extensions.hideNavigationBar
import tech.telsalor.telrino.extensions.throttleFirst
import tech.telsalor.telrino.views.SpannableStringCreator

class DeepLinkVoucherActivationStateActivity : AppCompatActivity() {

    private var _binding: ActivityDeepLinkVoucherActivationStateBinding? = null
    /**
     * Throws if it is read before onCreate assigns the inflated layout.
     */
    private val binding get() = _binding!!

    /**
     * Null means no result arrived, and the screen then shows a failed activation.
     */
    private var subscriptionRedeemResult: ISubscriptionVoucherResult? = null
    private var nightModeFlag = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDeepLinkVoucherActivationStateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@DeepLinkVoucherActivationStateActivity, R.color.background)
        }

        nightModeFlag = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // The key must match what the launcher puts on the intent; an absent extra yields null and
        // the failure branch.
        subscriptionRedeemResult = intent.getParcelableExtra("subscriptionRedeemResult")
        if (subscriptionRedeemResult == null) {
            setFailureText()
            binding.retry.visibility = View.VISIBLE
        } else {
            binding.retry.visibility = View.GONE
            setSuccessTitleText()
            setSuccessBodyText()
            togglePartnerLogo()
        }

        binding.closeButton.apply {
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun setFailureText() {
        binding.title.text = getString(R.string.something_went_wrong)
        binding.body.text = getString(R.string.subscription_activation_fail)
        setRetryLink()
    }

    private fun setSuccessBodyText() {
        // Only an explicit true picks the pending text; false or null falls through to the
        // activated text. A missing month count becomes 0, which reads as "0 month".
        if (subscriptionRedeemResult?.pendingActivation == true) {
            binding.body.text = getString(
                R.string.voucher_pending_activation,
                getVoucherDuration(subscriptionRedeemResult?.voucherDurationMonths ?: 0)
            )
        } else {
            binding.body.text = getString(
                R.string.voucher_activated,
                getVoucherDuration(subscriptionRedeemResult?.voucherDurationMonths ?: 0)
            )
        }
    }

    private fun setSuccessTitleText() {
        // The corporate title format is used only when a partner name is present; otherwise the
        // generic success title is shown.
        if (subscriptionRedeemResult?.partnerName != null) {
            binding.title.text = getString(
                R.string.subscription_voucher_corporate_success,
                subscriptionRedeemResult?.partnerName
            )
        } else {
            binding.title.text = getString(R.string.subscription_voucher_success)
        }
    }

    private fun togglePartnerLogo() {
        // Only partner id 1 has a logo; any other id, or null, hides the view.
        if (subscriptionRedeemResult?.partnerId == 1) {
            binding.partnerLogo.setImageResource(R.drawable.maureen_kark_logo)
            binding.partnerLogo.visibility = View.VISIBLE
        } else binding.partnerLogo.visibility = View.GONE
    }

    /**
     * Splits the total into whole years and leftover months, so 14 gives "1 year and 2 months", 24
     * gives "2 years", and 5 gives "5 months". A total of 0 reaches the else branch as "0 month".
     */
    private fun getVoucherDuration(totalMonths: Int): String {
        val years = totalMonths / 12
        val months = totalMonths % 12
        return when {
            years > 0 && months > 0 -> "$years ${"year".pluralize(years)} and $months ${"month".pluralize(months)}"
            years > 0 && months == 0 -> "$years ${"year".pluralize(years)}"
            else -> "$months ${"month".pluralize(months)}"
        }
    }

    private fun String.pluralize(amount: Int): String {
        // Appends "s" only for amounts above 1, so 0 and 1 stay singular.
        return if (amount > 1) "${this}s" else this
    }

    private fun setRetryLink() {
        binding.retry.visibility = View.VISIBLE
        // Taps on the link arrive as a flow. throttleFirst with 1000 ms drops repeat taps inside
        // that window, so a quick double tap opens one chooser. The collection runs in
        // lifecycleScope and stops when the activity is destroyed.
        SpannableStringCreator()
            .setTextWithClickableLink(
                this,
                binding.retry,
                getString(R.string.subscription_voucher_retry),
                getString(R.string.get_in_touch_link),
                ResourcesCompat.getColor(resources, R.color.mainTeal_dark_disabled, null)
            )
            .throttleFirst(1000L) { }
            .onEach { sendEmail() }
            .launchIn(lifecycleScope)
    }

    private fun sendEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, while the
        // recipient and subject travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Subscription voucher activation failed")
        }
        startActivity(Intent.createChooser(intent, "Send Email"))
    }

    override fun onBackPressed() {
        // Reports RESULT_OK with an empty intent, the same as the close button.
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
        finish() // Override back button to ensure it closes properly
    }

    override fun onAttachedToWindow() {
        // Hides the navigation bar each time the activity's window is attached.
        super.onAttachedToWindow()
        hideNavigationBar()
    }
}
