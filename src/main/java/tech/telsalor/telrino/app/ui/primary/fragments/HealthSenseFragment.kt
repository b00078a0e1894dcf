/*
 * Hosts a two-segment screen that switches between a weight view and a vaccinations view inside
 * one container. Both child fragments are added once, then toggled with hide and show instead of
 * replace, so each keeps its own state while hidden. `weightFragmentActive` records which one is
 * visible and makes a tap on the already-active segment do nothing. The text colors are loaded in
 * `onViewCreated` before `setSegmentListener` runs, because both listeners read them. The back
 * button finishes the host activity.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrino.reader.utils.padSystemUi
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.SensesBaseFragment
import tech.telsalor.telrino.databinding.FragmentHealthSenseBinding
import tech.telsalor.telrino.extensions.getColorSafe

class HealthSenseFragment : SensesBaseFragment("HealthSenseFragment") {

    private var _binding: FragmentHealthSenseBinding? = null
    private val binding get() = _binding!!

    val weightFragment = WeightFragment()
    val vaccinationsFragment = VaccinationsFragment()

    var weightFragmentActive = true

    /**
     * These stay 0 until `onViewCreated` fills them from resources, so any code reading them must
     * run after that point.
     */
    var colorTextPrimary = 0
    var colorTextWhite = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHealthSenseBinding.inflate(inflater, container, false);

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun weightChild() = childFragmentManager.findFragmentByTag("weight") ?: weightFragment

    private fun vaccinationsChild() = childFragmentManager.findFragmentByTag("vaccination") ?: vaccinationsFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root view for the system bars and returns the insets unchanged.
        view.setOnApplyWindowInsetsListener { v, insets ->
            v.padSystemUi(insets, activity)
            insets
        }

        colorTextPrimary = resources.getColorSafe(R.color.segment_inactive)
        colorTextWhite = resources.getColorSafe(R.color.segment_active)

        // Add both child fragments once and show the weight one by default
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // The tag lookups keep a second copy from being added when a fragment with that tag
        // already sits in `childFragmentManager`, for example after the view is recreated.
        if (childFragmentManager.findFragmentByTag("weight") == null) {
            fragmentTransaction.add(R.id.healthFragmentContainer, weightFragment, "weight")
        }
        if (childFragmentManager.findFragmentByTag("vaccination") == null) {
            fragmentTransaction.add(R.id.healthFragmentContainer, vaccinationsFragment, "vaccination")
        }
        // The show/hide is committed on every call, even when nothing was added, so weight is
        // always the visible segment on entry.
        fragmentTransaction.show(weightChild())
            .hide(vaccinationsChild())
            .commit()
        weightFragmentActive = true

        binding.ibBackFromHealthSense.setOnClickListener {
            // Finishes the whole activity instead of popping a back stack.
            requireActivity().finish()
        }

        setSegmentListener()
    }

    private fun setSegmentListener() {

        // Each drawable is loaded once and shared by both listeners, which swap the same two
        // objects between the buttons.
        val mBackgroundOfSelectedInactiveButton = resources.getDrawable(R.drawable.rounded_button_segment, null)
        val mBackgroundOfSelectedActiveButton = resources.getDrawable(R.drawable.rounded_button_segment_active, null)

        // The initial text colors match weight as the default selection. The button backgrounds
        // come from the layout.
        binding.btnWeight.setTextColor(colorTextWhite)
        binding.btnVaccinations.setTextColor(colorTextPrimary)

        binding.btnVaccinations.setOnClickListener {
            if (!weightFragmentActive) {
                return@setOnClickListener
            }

            // Change button color scheme
            binding.btnWeight.background = mBackgroundOfSelectedInactiveButton
            binding.btnWeight.setTextColor(colorTextPrimary)
            binding.btnVaccinations.background = mBackgroundOfSelectedActiveButton
            binding.btnVaccinations.setTextColor(colorTextWhite)

            // Change visibility
            weightFragmentActive = false

            // Change active fragment
            val fragmentTransaction = childFragmentManager.beginTransaction()
            // The arguments are ordered enter, exit, popEnter, popExit: vaccinations slides in
            // from the right while weight leaves to the left.
            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
                .hide(weightChild())
                .show(vaccinationsChild())
                .commit()
        }

        binding.btnWeight.setOnClickListener {
            if (weightFragmentActive) {
                return@setOnClickListener
            }

            // Change button color scheme
            binding.btnVaccinations.background = mBackgroundOfSelectedInactiveButton
            binding.btnVaccinations.setTextColor(colorTextPrimary)
            binding.btnWeight.background = mBackgroundOfSelectedActiveButton
            binding.btnWeight.setTextColor(colorTextWhite)

            // Change visibility
            weightFragmentActive = true

            // Change active fragment
            val fragmentTransaction = childFragmentManager.beginTransaction()
            // This mirrors the vaccinations handler: weight slides in from the left while
            // vaccinations leaves to the right.
            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_left,
                R.anim.exit_to_right,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
                .hide(vaccinationsChild())
                .show(weightChild())
                .commit()
        }
    }
}
