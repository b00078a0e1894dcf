/*
 * Checkout for one course offer, passed as the parcelable "purchase_offer" extra. It shows the
 * offer and its price, lets the user apply a voucher (the total then shows the discounted price)
 * and asks for the e-mail the course account uses, suggesting the user's known course e-mails.
 * Paying checks the e-mail format, then asks the backend about the e-mail: an e-mail whose account
 * already owns the course goes straight to the result screen as previously paid; otherwise a
 * course transaction is started (with the applied voucher) and its payment intent is handed to the
 * payment sheet. Every outcome ends on PaymentResultActivity with payment_status, navigation_url,
 * account_created and previously_paid. Card payments are taken by Stripe's payment sheet, which is
 * replaced here by PaymentSheetStandIn (always unpaid).
 */
package tech.telsalor.telrino.app.ui.buy

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.stripe.android.paymentsheet.PaymentSheetResult
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.viewmodel.PaymentViewModel
import tech.telsalor.telrino.data.models.PurchaseOfferModel
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivityPaymentBinding
import tech.telsalor.telrino.extensions.hideKeyboard
import tech.telsalor.telrino.extensions.toast
import tech.telsalor.telrino.logging.AppAnalytic
import tech.telsalor.telrino.logging.apps_flyer.AppsFlyerEventValues
import tech.telsalor.telrino.stubs.stripe.PaymentSheetStandIn

class PaymentActivity : BaseActivity("PaymentActivity") {

    private var _binding: ActivityPaymentBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: PaymentViewModel
    private lateinit var offer: PurchaseOfferModel

    /**
     * Taken from the e-mail check and passed on to the result screen.
     */
    private var accountCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.rounded_element)
        }

        offer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("purchase_offer", PurchaseOfferModel::class.java)!!
        } else {
            intent.getParcelableExtra<PurchaseOfferModel>("purchase_offer")!!
        }

        viewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        viewModel.offer = offer

        binding.topBarTitle.text = "Checkout"
        binding.purchaseName.text = offer.itemName
        binding.price.text = money(offer.itemPrice)
        binding.emailInput.setText(sharedPrefs().getCurrentUser()?.email ?: "")

        setObservers()
        setListeners()

        // A fresh checkout starts without a voucher: full price, code input shown.
        if (savedInstanceState == null) viewModel.clearVoucher()

        viewModel.getUserKajabiEmails(api.kajabiMemberService)
    }

    private fun money(amount: Float) = "%s%.2f".format(offer.currencySymbol, amount)

    private fun setObservers() {
        viewModel.userKajabiEmailsResult.observe(this) { emails ->
            binding.emailInput.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, emails))
        }

        // A null voucher (none applied yet, or removed) shows the full price and the code input.
        viewModel.voucherValidationResult.observe(this) { voucher ->
            setLoading(false)
            if (voucher == null) {
                binding.couponAppliedTable.visibility = View.GONE
                binding.couponAppliedView.visibility = View.GONE
                binding.couponLayout.visibility = View.VISIBLE
                binding.totalPrice.text = money(offer.itemPrice)
            } else {
                binding.couponAppliedTitle.text = voucher.voucherName ?: voucher.code
                binding.discount.text = "-${money(voucher.discountedAmount)}"
                binding.couponApplied.text = "Coupon applied"
                binding.couponAppliedNumber.text = voucher.code
                binding.totalPrice.text = money(voucher.discountedPrice)
                binding.couponAppliedTable.visibility = View.VISIBLE
                binding.couponAppliedView.visibility = View.VISIBLE
                binding.couponLayout.visibility = View.GONE
            }
        }

        viewModel.voucherValidationError.observe(this) { message ->
            message?.let {
                setLoading(false)
                toast(it)
                viewModel.clearVoucherError()
            }
        }

        // An e-mail whose account already owns the course needs no payment.
        viewModel.kajabiEmailValidationResult.observe(this) { validation ->
            accountCreated = validation.account_created
            when {
                !validation.email_valid -> {
                    setLoading(false)
                    binding.emailInputLayout.error = "Please enter a valid email to complete your purchase"
                }
                validation.user_owns_course -> showResult(null, previouslyPaid = true)
                else -> viewModel.startTransaction(
                    api.purchaseTransactionService,
                    offer.offerId,
                    viewModel.email,
                    viewModel.voucherValidationResult.value?.code
                )
            }
        }

        viewModel.kajabiEmailValidationError.observe(this) { error ->
            error?.let {
                setLoading(false)
                toast(it.message ?: "")
            }
        }

        viewModel.transactionSuccessResult.observe(this) { transaction ->
            PaymentSheetStandIn.present(transaction.paymentIntent) { result ->
                showResult(result, previouslyPaid = false)
            }
        }

        viewModel.transactionFetchError.observe(this) { error ->
            error?.let {
                setLoading(false)
                toast(it.message ?: "")
                viewModel.clearTransactionFetchError()
            }
        }
    }

    private fun setListeners() {
        binding.topBarBackButton.setOnClickListener {
            finish()
        }

        binding.emailInput.setOnClickListener {
            binding.emailInput.showDropdownNow()
        }

        binding.voucherApplyButton.setOnClickListener {
            hideKeyboard(this)
            viewModel.enteredVoucherCode = binding.voucherCodeInput.text.toString().trim()
            if (viewModel.enteredVoucherCode.isNotEmpty()) {
                setLoading(true)
                viewModel.validateVoucher(api.voucherService)
            }
        }

        binding.removeCouponButton.setOnClickListener {
            binding.voucherCodeInput.text.clear()
            viewModel.clearVoucher()
        }

        binding.payButton.setOnClickListener {
            hideKeyboard(this)
            viewModel.email = binding.emailInput.text.toString().trim()
            val emailValidation = viewModel.validateEmail()
            if (!emailValidation.isValid) {
                binding.emailInputLayout.error = emailValidation.message
                return@setOnClickListener
            }
            binding.emailInputLayout.error = null
            setLoading(true)
            AppAnalytic.appsFlyer()?.logInitiateCheckout(this, AppsFlyerEventValues.PurchaseTypes.COURSE, offer.itemName)
            viewModel.validateKajabiEmail(api.kajabiMemberService, viewModel.email, offer.kajabiOfferId ?: offer.offerId)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        showProgress(isLoading, arrayOf(binding.payButton, binding.voucherApplyButton), binding.loader)
    }

    /**
     * A previously paid course has no payment status; the result screen counts it as a success.
     */
    private fun showResult(paymentStatus: PaymentSheetResult?, previouslyPaid: Boolean) {
        val intent = Intent(this, PaymentResultActivity::class.java)
        intent.putExtra("payment_status", paymentStatus)
        intent.putExtra("navigation_url", offer.itemUrl)
        intent.putExtra("account_created", accountCreated)
        intent.putExtra("previously_paid", previouslyPaid)
        startActivity(intent)
        finish()
    }
}
