/*
 * Shows the outcome of a payment. It reads the payment status, a navigation URL and two flags from
 * the launching intent. It counts the payment as successful when the status is Completed or
 * previously_paid is true. That choice sets both the title and which fragment goes into the status
 * container. Only the extras that fragment reads are passed on.
 */
package tech.telsalor.telrino.app.ui.buy

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.paymentsheet.PaymentSheetResult
import tech.telsalor.telrino.R
import tech.telsalor.telrino.databinding.ActivityPaymentResultBinding

class PaymentResultActivity : AppCompatActivity() {

    private var _binding: ActivityPaymentResultBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityPaymentResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // Clearing the translucent flag and asking the window to draw system bar backgrounds are
        // what let statusBarColor take effect.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.rounded_element)
        }

        // On API 33 and above the typed lookup is used; older versions use the untyped call and a
        // nullable cast. A missing extra gives null, which leads to the failure branch.
        val paymentStatus: PaymentSheetResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableExtra("payment_status", PaymentSheetResult::class.java)
        } else{
            intent.getParcelableExtra("payment_status") as PaymentSheetResult?
        }
        val navigationUrl = intent.getStringExtra("navigation_url")
        // Missing flags default to false.
        val accountCreated = intent.getBooleanExtra("account_created", false)
        val previouslyPaid = intent.getBooleanExtra("previously_paid", false)

        // For example, a status of Failed with previously_paid true still gives "Successful".
        binding.topBarTitle.text = if (paymentStatus == PaymentSheetResult.Completed || previouslyPaid)
            "Successful"
        else
            "Failure"

        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            if (paymentStatus == PaymentSheetResult.Completed || previouslyPaid) {
                val paymentSuccessFragment = PaymentSuccessFragment().apply {
                    arguments = Bundle().apply {
                        putString("navigation_url", navigationUrl)
                        putBoolean("account_created", accountCreated)
                        // previously_paid is only added when it is true; otherwise the fragment
                        // falls back to its own default of false.
                        if (previouslyPaid) putBoolean("previously_paid", previouslyPaid)
                    }
                }
                add(R.id.statusFragmentContainer, paymentSuccessFragment, "PAYMENT_SUCCESS_FRAGMENT")
                addToBackStack(null)
            } else {
                val paymentFailedFragment = PaymentFailedFragment().apply {
                    arguments = Bundle().apply {
                        // The status may be null here; the failed fragment then shows its
                        // unknown-error message.
                        putParcelable("payment_status", paymentStatus)
                    }
                }

                add(R.id.statusFragmentContainer, paymentFailedFragment, "PAYMENT_FAILED_FRAGMENT")
                addToBackStack(null)
            }
        }.commit()

        binding.topBarBackButton.setOnClickListener {
            finish()
        }
    }

    /**
     * super pops the fragment transaction added in onCreate, and finish then closes the activity,
     * so one back press leaves the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
