/*
 * Shows a two-segment routine screen by swapping child fragments inside one container.
 * onViewCreated adds each child once under a fixed tag, shows the left segment and hides the
 * right, then wires the segment buttons to flip between them with slide animations. Baby
 * subscribers get a responsive dashboard paired with the tracked routine; everyone else gets the
 * suggested routine paired with the tracked one. The same setup shows either a one-time welcome
 * dialog or a note popup limited to once per day. The fragment also registers as the activity's
 * tracking panel delegate, so tracking updates reach onUpdated and reload the routines.
 */
package tech.telsalor.telrino.app.ui.primary

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import java.util.Date

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.primary.fragments.ResponsiveRoutineDashboardFragment
import tech.telsalor.telrino.app.ui.tracking.ResponsiveRoutineWelcomeMessageDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.preferences.getHasUserNavigatedToResponsiveRoutine
import tech.telsalor.telrino.data.preferences.lastShownPopupDate
import tech.telsalor.telrino.data.preferences.setHasUserNavigatedToResponsiveRoutine
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivityPrimaryBinding
import tech.telsalor.telrino.databinding.FragmentRoutineSegmentBinding
import tech.telsalor.telrino.extensions.toDateFromShortString
import tech.telsalor.telrino.extensions.toShortString

class RoutineSegmentFragment : BaseFragment("RoutineSegmentFragment"),
    TrackingPanelDelegate {

    /**
     * Backing field for binding; it is set in onCreateView, and reading binding before then
     * throws.
     */
    private var _binding: FragmentRoutineSegmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the hosting PrimaryActivity's binding, taken in onCreateView; every top bar settings
     * icon call in this class goes through it.
     */
    private var _bindingPrimaryActivity: ActivityPrimaryBinding? = null
    private val bindingPrimaryActivity get() = _bindingPrimaryActivity!!

    private lateinit var primaryActivity: PrimaryActivity

    /**
     * The three children are created once, when this fragment is constructed, and are later added
     * to the child fragment manager by tag, or replaced by instances already held under those tags.
     */
    private var routineSuggestedFragment = RoutineFragment.newInstance(false)
    private var routineTrackedFragment = RoutineFragment.newInstance(true)
    private var responsiveRoutineTrackedFragment = ResponsiveRoutineDashboardFragment.newInstance(true)

    /**
     * These flags record which segment is showing. Click handlers return early while the tapped
     * side is already active, which avoids re-running the hide/show transaction. Non-baby mode
     * reads suggestedActive, and baby mode reads responsiveRoutineActive.
     */
    var suggestedActive = true
    var responsiveRoutineActive = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRoutineSegmentBinding.inflate(inflater, container, false)
        _bindingPrimaryActivity = (requireActivity() as PrimaryActivity).binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if this fragment is hosted by any activity other than PrimaryActivity.
        primaryActivity = requireActivity() as PrimaryActivity
        primaryActivity.trackingPanelDelegate = this

        bindingPrimaryActivity.topBar.displayPreferencesSettingsIcon(true)

        val fm = childFragmentManager
        (fm.findFragmentByTag("routine_suggested") as? RoutineFragment)?.let { routineSuggestedFragment = it }
        (fm.findFragmentByTag("routine_tracked") as? RoutineFragment)?.let { routineTrackedFragment = it }
        (fm.findFragmentByTag("responsive_routine_tracked") as? ResponsiveRoutineDashboardFragment)?.let { responsiveRoutineTrackedFragment = it }
        val transaction = fm.beginTransaction()
        // The subscription type is read once here and decides which pair of children is used for
        // the rest of the setup.
        val isBaby = Subscriptions.isBabySubscribed(requireContext())


        if (isBaby) {
            // The tag lookup skips the add when the child fragment manager already holds a
            // fragment under that tag, so repeated setup does not stack duplicates in the
            // container.
            if (fm.findFragmentByTag("responsive_routine_tracked") == null) {
                transaction.add(R.id.flRoutineContainer, responsiveRoutineTrackedFragment, "responsive_routine_tracked")
            }

            if (fm.findFragmentByTag("routine_tracked") == null) {
                transaction.add(R.id.flRoutineContainer, routineTrackedFragment, "routine_tracked")
            }

            // All adds plus the show/hide go out in one commit, so the left segment is the visible
            // one at the start.
            transaction.show(responsiveRoutineTrackedFragment).hide(routineTrackedFragment).commit()
        } else {
            if (fm.findFragmentByTag("routine_suggested") == null) {
                transaction.add(R.id.flRoutineContainer, routineSuggestedFragment, "routine_suggested")
            }

            if (fm.findFragmentByTag("routine_tracked") == null) {
                transaction.add(R.id.flRoutineContainer, routineTrackedFragment, "routine_tracked")
            }

            transaction.show(routineSuggestedFragment).hide(routineTrackedFragment).commit()
        }

        // Button colours and labels are set only after the initial transaction, so they match the
        // left segment that starts visible.
        setSegmentListener(isBaby)

        // The note popup is shown at most once per day
        var shouldShowPopup = !Subscriptions.isBabySubscribed(requireContext()) && (
                Subscriptions.isDemoOrToddler(requireContext()))
        // Example: a stored date that parses to today gives false. A null or empty value gives
        // true, and so does a string that toDateFromShortString cannot parse (null falls to the
        // elvis).
        if (shouldShowPopup) {
            val lastShownPopupDate = activity?.let { it.sharedPrefs() }?.lastShownPopupDate

            shouldShowPopup = lastShownPopupDate.isNullOrEmpty() || (lastShownPopupDate.toDateFromShortString()?.let {
                !DateUtils.isToday(it.time)
            } ?: true)
        }

        // The welcome dialog takes precedence over the note popup. The flag is saved before the
        // dialog is displayed, so it appears at most once per install of the preferences.
        if (Subscriptions.isBabySubscribed(requireContext()) && !requireActivity().sharedPrefs().getHasUserNavigatedToResponsiveRoutine()) {
            requireActivity().sharedPrefs().setHasUserNavigatedToResponsiveRoutine(true)
            ResponsiveRoutineWelcomeMessageDialogFragment.display(childFragmentManager)
        } else if (shouldShowPopup) {
            // The dialog cannot be cancelled, so Ok is the only way out. Only Ok stores today's
            // date, and because of that the popup returns on the next day it is opened.
            context?.let {
                AlertDialog.Builder(it, R.style.AlertDialogTheme)
                    .setTitle("Please note")
                    .setMessage("This suggested routine is intended to be used with flexibility – your baby is unique and sleep lengths will vary. Let your baby sleep in peace and follow baby’s lead on sleep length, watching awake times")
                    .setCancelable(false)
                    .setPositiveButton("Ok") { _, _ ->
                        activity?.let { activity -> activity.sharedPrefs() }?.lastShownPopupDate = Date().toShortString()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * The cast assumes the host is PrimaryActivity here too; activity being null would throw as
     * well.
     */
    override fun onStart() {
        super.onStart()

        (activity as PrimaryActivity).showNavBar()
    }

    /**
     * The settings icon is hidden while paused and shown again on resume, so it appears only while
     * this screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        bindingPrimaryActivity.topBar.displayPreferencesSettingsIcon(false)
    }

    override fun onResume() {
        super.onResume()
        bindingPrimaryActivity.topBar.displayPreferencesSettingsIcon(true)
    }

    /**
     * When hidden, any activity popups are closed and this fragment re-registers as the delegate.
     * When shown again, both routine lists reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            val activity = requireActivity() as PrimaryActivity
            activity.hideAllPopups()
            activity.trackingPanelDelegate = this
        } else {
            reloadRoutine()
        }
    }

    /**
     * Reloads the suggested and tracked children; the responsive dashboard is not reloaded here.
     */
    private fun reloadRoutine() {
        routineSuggestedFragment.reloadRoutine()
        routineTrackedFragment.reloadRoutine()
    }

    /**
     * Only the suggested routine list is refreshed.
     */
    fun refreshRoutineList() {
        routineSuggestedFragment.refreshRoutineList()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setSegmentListener(isBabySubscribed: Boolean) {
        // These drawable instances are shared by both buttons and reused on every click rather
        // than loaded again.
        val btnOff = resources.getDrawable(R.drawable.rounded_button_segment, null)
        val btnOn = resources.getDrawable(R.drawable.rounded_button_segment_active, null)

        val segmentInactive = resources.getColor(R.color.segment_inactive)
        val segmentActive = resources.getColor(R.color.segment_active)

        // The left button starts in the active colour to match the child shown first.
        binding.btnSuggested.setTextColor(segmentActive)
        binding.btnTracked.setTextColor(segmentInactive)

        if (isBabySubscribed) {
            // In baby mode the left button leads to the responsive dashboard, so its label is
            // replaced.
            binding.btnSuggested.text = "Responsive"

            binding.btnTracked.setOnClickListener {
                if (!responsiveRoutineActive) return@setOnClickListener

                binding.btnSuggested.background = btnOff
                binding.btnSuggested.setTextColor(segmentInactive)

                binding.btnTracked.background = btnOn
                binding.btnTracked.setTextColor(segmentActive)

                // Switching to tracked clears responsiveRoutineActive; suggestedActive is also set
                // but is not read by the baby-mode handlers.
                responsiveRoutineActive = false
                suggestedActive = true

                // The four animations are enter, exit, popEnter and popExit. The pop pair applies
                // only to back-stack pops, and these transactions are not added to the back stack.
                childFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                    .hide(responsiveRoutineTrackedFragment)
                    .show(routineTrackedFragment)
                    .commit()
            }

            // This mirrors the tracked handler. It returns early if the responsive side is already
            // active, then slides the tracked child out to the right.
            binding.btnSuggested.setOnClickListener {
                if (responsiveRoutineActive) return@setOnClickListener

                binding.btnTracked.background = btnOff
                binding.btnTracked.setTextColor(segmentInactive)

                binding.btnSuggested.background = btnOn
                binding.btnSuggested.setTextColor(segmentActive)

                suggestedActive = false
                responsiveRoutineActive = true

                childFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
                    .hide(routineTrackedFragment)
                    .show(responsiveRoutineTrackedFragment)
                    .commit()
            }
        } else {
            // Non-baby tracked button: it acts only while the suggested side is showing, then
            // clears suggestedActive and slides the suggested child out to the left.
            binding.btnTracked.setOnClickListener {
                if (!suggestedActive) return@setOnClickListener

                binding.btnSuggested.background = btnOff
                binding.btnSuggested.setTextColor(segmentInactive)

                binding.btnTracked.background = btnOn
                binding.btnTracked.setTextColor(segmentActive)

                suggestedActive = false

                childFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                    .hide(routineSuggestedFragment)
                    .show(routineTrackedFragment)
                    .commit()
            }

            // Non-baby suggested button: it acts only while tracked is showing, restores the
            // button styles and slides the suggested child back in from the left.
            binding.btnSuggested.setOnClickListener {
                if (suggestedActive) return@setOnClickListener

                binding.btnTracked.background = btnOff
                binding.btnTracked.setTextColor(segmentInactive)

                binding.btnSuggested.background = btnOn
                binding.btnSuggested.setTextColor(segmentActive)

                suggestedActive = true

                childFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
                    .hide(routineTrackedFragment)
                    .show(routineSuggestedFragment)
                    .commit()
            }
        }
    }

    /**
     * This is the TrackingPanelDelegate callback; new tracking data reloads the suggested and
     * tracked children.
     */
    override fun onUpdated() {
        reloadRoutine()
    }

    /**
     * The settings icon is hidden again when the fragment is destroyed, matching the hide in
     * onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        bindingPrimaryActivity.topBar.displayPreferencesSettingsIcon(false)
    }
}
