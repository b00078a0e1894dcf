/*
 * Shows the "your baby" page for one pregnancy week, built from the hosting activity's intent
 * extras. onCreate copies those extras into fields, and onViewCreated pads the root for system UI,
 * renders the fields through setupUI, logs an analytics event and wires the back button. The
 * binding exists only between onCreateView and onDestroyView, and its getter throws outside that
 * window.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.telrino.reader.utils.padSystemUiToView

import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.databinding.FragmentPregnancyYourBabyBinding
import tech.telsalor.telrino.logging.AppAnalytic

class PregnancyYourBabyFragment :
    BaseFragment(PregnancyYourBabyFragment::class.java.simpleName) {

    /**
     * Depends on onCreate having filled the fields, and runs from onViewCreated once the binding
     * exists; a null body becomes an empty string before HTML parsing.
     */
    private fun setupUI() {
        // HTML body into Spanned
        val htmlSpanned: Spanned =
            HtmlCompat.fromHtml(body ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvDevelopmentValue.text = title
        binding.tvYourBabyBody.text = htmlSpanned
        // weekNumber defaults to 0 when the extra is missing, which shows "0 Weeks".
        binding.tvWeekNumber.text = "$weekNumber Weeks"
        binding.tvSizeValue.text = size
        // The header image is shown and loaded only for a non-null URL; a null URL hides it
        // entirely.
        imageUrl?.let {
            binding.headerImage.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(it)
                .into(binding.headerImage)
        } ?: run {
            binding.headerImage.visibility = View.GONE
        }
    }

    private var _binding: FragmentPregnancyYourBabyBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding ?: throw IllegalStateException("View binding is only valid between onCreateView and onDestroyView.")

    private var weekNumber: Int = 0
    private var imageUrl: String? = null
    private var body: String? = null
    private var size: String? = null
    private var title: String? = null
    private var name: String? = null

    /**
     * Extra keys under which callers put the week data into the activity intent.
     */
    companion object {
        const val EXTRA_WEEK_NUMBER = "extra_week_number"
        const val EXTRA_IMAGE_URL = "extra_image_url"
        const val EXTRA_CATEGORY = "extra_category"
        const val EXTRA_SIZE = "extra_size"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_BODY = "extra_body"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras at all, the fields keep their defaults: week 0 and null size and title.
        // The "Not available" fallback applies only when extras exist but that key is missing.
        activity?.intent?.extras?.let { extras ->
            weekNumber = extras.getInt(EXTRA_WEEK_NUMBER, 0)
            imageUrl = extras.getString(EXTRA_IMAGE_URL)
            body = extras.getString(EXTRA_BODY)
            size = extras.getString(EXTRA_SIZE) ?: "Not available"
            title = extras.getString(EXTRA_TITLE) ?: "Not available"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPregnancyYourBabyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        padSystemUiToView(binding.root)
        setupUI()
        // The analytics event is logged only while a context is available.
        context?.let {
            AppAnalytic.logAllEvent(
                it,
                eventName = "pregnancy_your_baby_screen",
            )
        }

        binding.btnBackFromPregYourBaby.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops referencing the destroyed views; later reads
        // through binding throw.
        _binding = null
    }

}
