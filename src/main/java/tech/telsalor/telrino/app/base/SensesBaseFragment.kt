/*
 * Fragment base that inflates the primary layout and lazily builds a RoutineTracker bound to its
 * top bar. The binding exists only after onCreateView, so the tracker must be initialised
 * afterwards.
 */
package tech.telsalor.telrino.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tech.telsalor.telrino.app.classes.RoutineTracker
import tech.telsalor.telrino.app.listeners.OnTrackingShownDelegate
import tech.telsalor.telrino.app.ui.tracking.TrackingBottomSheet
import tech.telsalor.telrino.databinding.ActivityPrimaryBinding

/**
 * Implement this class to share the routine tracker functionality between classes (fragments)
 */

abstract class SensesBaseFragment(tag: String) : BaseFragment(tag), OnTrackingShownDelegate {

    private var routineTracker: RoutineTracker? = null
    private var _binding: ActivityPrimaryBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container.
        _binding = ActivityPrimaryBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Starts tracking for the Tracker class.
     */
    fun ensureRoutineTrackerInitialized() {
        // Idempotent: repeated calls keep the first tracker and do not call initForNewBaby again.
        if (routineTracker == null) {
            routineTracker = createRoutineTracker()
            routineTracker?.initForNewBaby()
        }
    }

    private fun createRoutineTracker(): RoutineTracker {
        // Uses the binding's topBar and the activity's fragment manager, not this fragment's child
        // manager.
        return RoutineTracker(requireActivity(), binding.topBar, requireActivity().supportFragmentManager)
    }

    override fun onTrackingShowClicked() {
        // Shown on the activity's fragment manager, so the sheet is not tied to this fragment's
        // lifecycle.
        TrackingBottomSheet.showSheetFragment(requireActivity().supportFragmentManager)
    }
}
