/*
 * Shows a cancelled or failed payment screen. When the fragment is created, it logs a
 * course-purchase failure through the tracker from AppAnalytic.appsFlyer(). Once the view exists,
 * it turns the PaymentSheetResult passed in its arguments into a short message. Its button closes
 * the host activity.
 */
package tech.telsalor.telrino.app.ui.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.stripe.android.paymentsheet.PaymentSheetResult
import tech.telsalor.telrino.R
import tech.telsalor.telrino.databinding.FragmentPaymentFailedBinding
import tech.telsalor.telrino.logging.AppAnalytic

/**
 * This key must match the one PaymentResultActivity uses when it builds this fragment's arguments.
 */
private const val ARG_PARAM1 = "payment_status"

class PaymentFailedFragment : Fragment() {

    private var _binding: FragmentPaymentFailedBinding? = null
    /**
     * Usable only after onViewCreated sets _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logging is skipped when there is no host activity or the tracker is null.
        activity?.let {
            val afTracker = AppAnalytic.appsFlyer()
            afTracker?.logCoursePurchaseFail(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_failed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPaymentFailedBinding.bind(view)

        // The safe cast sends missing or foreign arguments to the else branch. Completed also
        // lands there and shows "Unknown error occurred."
        val errorMessage = when(arguments?.getParcelable(ARG_PARAM1) as? PaymentSheetResult) {
            is PaymentSheetResult.Canceled -> "Payment was canceled."
            is PaymentSheetResult.Failed -> "Payment failed."
            else -> "Unknown error occurred."
        }

        binding.failedMessage.text = errorMessage
        binding.navigationButton.setOnClickListener {
            // Disabling the button first makes extra taps do nothing while the activity finishes.
            binding.navigationButton.isEnabled = false
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
