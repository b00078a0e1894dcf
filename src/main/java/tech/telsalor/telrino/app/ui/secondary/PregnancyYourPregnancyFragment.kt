/*
 * Shows one pregnancy week's summary screen, built from data that the host activity's intent
 * carries. onCreate copies the week number, an HTML body and two optional facts into fields.
 * onViewCreated then inflates the layout through view binding, fills the views in setupUI, logs an
 * analytics event and wires the back button. The fields are read only after onCreate has run, so
 * the view code depends on that order.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.telrino.reader.utils.padSystemUiToView

import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.models.pregnancy.IFact
import tech.telsalor.telrino.databinding.FragmentPregnancyYourPregnancyBinding
import tech.telsalor.telrino.logging.AppAnalytic
import tech.telsalor.telrino.ui.components.PageIndicatorScrollView

class PregnancyYourPregnancyFragment : BaseFragment("PregnancyYourPregnancyFragment") {
    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window the
     * binding getter throws.
     */
    private var _binding: FragmentPregnancyYourPregnancyBinding? = null
    private val binding
        get() = checkNotNull(_binding) { "View binding is only valid between onCreateView and onDestroyView." }

    /**
     * Stays 0 when the intent has no week extra, so the header then reads "0 Weeks".
     */
    private var weekNumber: Int = 0
    private var body: String? = null
    private var tip: IFact? = null
    private var expectation: IFact? = null

    companion object {
        const val EXTRA_WEEK_NUMBER = "extra_week_number"
        const val EXTRA_BODY = "extra_body"
        const val EXTRA_TIP = "extra_tip"
        const val EXTRA_EXPECTATION = "extra_expectation"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve data from intent
        activity?.intent?.extras?.let { extras ->
            weekNumber = extras.getInt(EXTRA_WEEK_NUMBER, 0)
            body = extras.getString(EXTRA_BODY)
            // The containsKey check leaves tip null when the extra is absent. From API 33 the
            // typed getParcelable overload is used, and the untyped one on older releases.
            if (extras.containsKey(EXTRA_TIP)) {
                tip = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(EXTRA_TIP, IFact::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable(EXTRA_TIP)
                }
            }
            if (extras.containsKey(EXTRA_EXPECTATION)) {
                expectation = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(EXTRA_EXPECTATION, IFact::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable(EXTRA_EXPECTATION)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToRoot as false because the fragment framework attaches the returned root
        // itself.
        _binding = FragmentPregnancyYourPregnancyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        padSystemUiToView(binding.root)

        // Initialize UI
        setupUI()

        // Log page view
        context?.let {
            AppAnalytic.logAllEvent(it, "pregnancy_your_pregnancy_screen")
        }

        // Back button
        binding.btnBackFromPregYourPreg.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupFactScrollView() {
        binding.tipScrollSection.setContent {
            PageIndicatorScrollView(getFacts(), false)
        }
    }

    /**
     * Lists the expectation before the tip and skips whichever is null. With only a tip the result
     * is [tip], and with neither it is an empty list.
     */
    private fun getFacts(): List<IFact> {
        var facts = listOf<IFact>()
        expectation?.let { facts = facts + it }
        tip?.let { facts = facts + it }
        return facts
    }

    private fun setupUI() {
        // A missing body becomes an empty string, so the text view is blank rather than failing.
        binding.tvYourPregnancyBody.text = HtmlCompat.fromHtml(body ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvWeekNumber.text = "$weekNumber Weeks"
        setupFactScrollView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment holds no destroyed views.
        _binding = null
    }
}
