/*
 * Shows a successful payment screen. On creation it logs a course-purchase success and reads the
 * navigation URL and two flags from its arguments. Once the view exists, those flags choose which
 * status and detail texts replace the layout's defaults. The button opens WebViewActivity at the
 * URL and finishes the host activity.
 */
package tech.telsalor.telrino.app.ui.buy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.WebViewActivity
import tech.telsalor.telrino.databinding.FragmentPaymentSuccessBinding
import tech.telsalor.telrino.logging.AppAnalytic

class PaymentSuccessFragment : Fragment() {

    private var _binding: FragmentPaymentSuccessBinding? = null
    private val binding get() = _binding!!

    /**
     * These are filled in onCreate and read in onViewCreated, which runs later, so the flags are
     * set before the texts are chosen.
     */
    private var navigationUrl: String? = null
    var accountCreated =  false
    var previouslyPaid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            val afTracker = AppAnalytic.appsFlyer()
            afTracker?.logCoursePurchaseSuccess(it)
        }

        arguments?.let {
            navigationUrl = it.getString("navigation_url")
            // If the key is absent, this fragment treats the account as created.
            accountCreated = it.getBoolean("account_created", true)
            previouslyPaid = it.getBoolean("previously_paid", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPaymentSuccessBinding.bind(view)

        // previouslyPaid takes priority. With both flags true, only the no-funds-deducted texts
        // are shown; with both false, the layout's texts stay as they are.
        when {
            previouslyPaid -> {
                binding.paymentStatus.text = getString(R.string.course_payment_status_no_funds_deducted)
                binding.detailsText.text = getString(R.string.course_payment_success_no_funds_deducted)
            }
            accountCreated -> {
                binding.detailsText.text = getString(R.string.course_payment_success_pre_existing_email)
            }
        }

        binding.navigationButton.setOnClickListener {
            // Disabling the button first makes a second tap do nothing, so WebViewActivity is not
            // started twice.
            binding.navigationButton.isEnabled = false
            val intent = Intent(activity, WebViewActivity::class.java)
            // The URL is passed as-is, even when it is null.
            intent.putExtra("navigation_url", navigationUrl)
            startActivity(intent)
            // Finishing the host removes the payment screens from the back stack, so backing out
            // of the web view does not return here.
            activity?.finish()
        }
    }
}
