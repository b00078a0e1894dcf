/*
 * Shows a baby's responsive-routine dashboard: wake-up time, bedtime, next nap and next feed
 * widgets, plus a routine list. Every reload path calls getDashboardData on the view model with a
 * baby id read from shared preferences. These paths are view creation, a baby switch in the
 * activity, the "refresh_rr_dashboard" fragment result, a hidden-state change, swipe-to-refresh
 * and the onUpdated callback. Results arrive through getDashboardDataState, which
 * registerObservers collects to toggle the spinners and fill the views. The host activity must be
 * a PrimaryActivity, and the binding is only usable after onCreateView.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tech.telsalor.telrino.app.adapters.ResponsiveRoutineAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.ResponsiveRoutineViewModel
import tech.telsalor.telrino.data.api.services.IRoutineService
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.getCurrentBaby
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.util.NetworkResult
import tech.telsalor.telrino.databinding.FragmentResponsiveRoutineDashboardBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toast

/**
 * Implements TrackingPanelDelegate so that routine rows built with this fragment as their delegate
 * can ask it to reload through onUpdated.
 */
class ResponsiveRoutineDashboardFragment : BaseFragment("ResponsiveRoutineDashboardFragment"),
    TrackingPanelDelegate {

    private lateinit var primaryActivity: PrimaryActivity

    private var _binding: FragmentResponsiveRoutineDashboardBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    private val responsiveRoutinePreferencesViewModel by viewModels<ResponsiveRoutineViewModel>()

    var tracked: Boolean = true

    companion object {
        /**
         * Builds the fragment and sets tracked directly on the new instance.
         */
        fun newInstance(tracked: Boolean): ResponsiveRoutineDashboardFragment {
            val fragment = ResponsiveRoutineDashboardFragment()
            fragment.tracked = tracked
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResponsiveRoutineDashboardBinding.inflate(inflater)

        // The cast throws if the host is any other activity; it runs here so primaryActivity is
        // set before onViewCreated subscribes to babySwitched.
        primaryActivity = (requireActivity() as PrimaryActivity)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before the first load is requested, so the Loading, Success and Error
        // states of that load are all handled.
        registerObservers()
        setOnClickListeners()

        // This id is read once for the first load; the fragment-result listener below re-reads it
        // each time it fires.
        val babyId = requireActivity().sharedPrefs().babyIdInt

        responsiveRoutinePreferencesViewModel.getDashboardData(babyId)

        // Reload the dashboard when the selected baby is switched
        try {
            // The subscription is added to the base fragment's disposable, and its empty error
            // handler ignores stream errors. Any exception thrown while subscribing is logged
            // instead of propagating.
            primaryActivity.babySwitched.subscribe(
                {
                    // Reads the id from the stored current baby object. If that is null, nothing
                    // is reloaded and a toast is shown.
                    val theNewBabyId = requireActivity().sharedPrefs().getCurrentBaby()?.id
                    if (theNewBabyId != null) {
                        responsiveRoutinePreferencesViewModel.getDashboardData(theNewBabyId)
                    } else {
                        requireActivity().toast("Could not load data for baby selected")
                    }
                }, {}
            ).disposedBy(disposable)
        } catch (e: Exception) {

            Log.d("PS-Network", e.stackTraceToString())
        }

        // Reload the dashboard when a refresh result is posted
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "refresh_rr_dashboard",
            viewLifecycleOwner
        ) { _, _ ->
            Log.d("JMC", "Trying to reload dashboard")
            val currentBabyId = requireActivity().sharedPrefs().babyIdInt
            responsiveRoutinePreferencesViewModel.getDashboardData(currentBabyId)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show. The isAdded and context checks keep requireActivity from
        // throwing when the fragment is detached.
        if (isAdded && context != null) {
            // Reload the dashboard data
            val babyId = requireActivity().sharedPrefs().babyIdInt
            responsiveRoutinePreferencesViewModel.getDashboardData(babyId)
        }
    }

    private fun setOnClickListeners() {
        binding.editWakeUpTimeBtn.setOnClickListener {
            ResponsiveRoutineFragment.display(parentFragmentManager)
        }

        binding.editBedTimeBtn.setOnClickListener {
            ResponsiveRoutineFragment.display(parentFragmentManager)
        }

        // A swipe re-reads the stored baby id, so it picks up any baby selected since the view was
        // created.
        binding.responsiveRoutineDashboard.setOnRefreshListener {
            val babyId = requireActivity().sharedPrefs().babyIdInt
            responsiveRoutinePreferencesViewModel.getDashboardData(babyId)
        }
    }

    private fun registerObservers() {
        lifecycleScope.launch {
            // The collector runs only while the view is at least STARTED and restarts on return.
            // collectLatest cancels handling of an older state when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                responsiveRoutinePreferencesViewModel.getDashboardDataState.collectLatest { state ->

                    when (state) {
                        is NetworkResult.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.responsiveRoutineDashboard.isRefreshing = true
                        }
                        is NetworkResult.Success -> {
                            // When data is null, status is null and the range check is false, so
                            // only 2xx responses update the views.
                            val status = state.data?.code()
                            binding.progressBar.visibility = View.GONE
                            binding.responsiveRoutineDashboard.isRefreshing = false
                            if (status in 200..299) {


                                state.data?.body()?.widgets?.let { widgets ->
                                    widgets.listIterator().forEach { widget ->

                                        var amPmStr = "AM"
                                        // Convert a 24-hour "HH:mm" time to 12-hour form
                                        val time = run {
                                            // Converts "HH:mm" to 12-hour form: "14:05" gives hr
                                            // 14, which is above 12, so amPmStr becomes "PM" and
                                            // the time is "2:05". "09:30" stays AM as "9:30".
                                            // Input that does not split into exactly two parts
                                            // gives "" and leaves "AM".
                                            var hr = 0
                                            var min = 0
                                            widget.time.split(":").run {
                                                if (this.size == 2) {
                                                    hr = this[0].toInt()
                                                    min = this[1].toInt()
                                                    if (hr >= 12) {
                                                        amPmStr = "PM"
                                                        if (hr > 12) hr -= 12
                                                        return@run "$hr:${"%02d".format(min)}"
                                                    } else {
                                                        if (hr == 0) hr = 12
                                                        return@run "$hr:${"%02d".format(min)}"
                                                    }
                                                } else {
                                                    return@run ""
                                                }
                                            }
                                        }

                                        // Widgets whose type matches none of these branches are
                                        // skipped.
                                        when (widget.type) {
                                            "bedtime" -> {
                                                binding.bedTime.text = time
                                                binding.bedTimeLabel.text = amPmStr
                                                binding.bedTimeSchedule.text = widget.scheduled
                                            }
                                            "wake_time" -> {
                                                binding.wakeUpTime.text = time
                                                binding.wakeUpTimeLabel.text = amPmStr
                                                binding.wakeUpTimeSchedule.text = widget.scheduled
                                            }
                                            "next_nap" -> {
                                                // "Catnap" splits into a single part, so time would
                                                // be ""; the raw string is shown instead and the
                                                // AM/PM label is hidden.
                                                if (widget.time == "Catnap") {
                                                    binding.nextNapTime.text = widget.time
                                                    binding.nextNapTimeLabel.visibility = View.GONE
                                                } else {
                                                    binding.nextNapTime.text = time
                                                    binding.nextNapTimeLabel.text = amPmStr
                                                }
                                            }
                                            "next_feed" -> {
                                                binding.nextFeedTime.text = time
                                                binding.nextFeedTimeLabel.text = amPmStr
                                                binding.nextFeedSub.text = widget.scheduled
                                            }
                                        }
                                    }
                                }

                                // Each successful result builds a new adapter and layout manager.
                                // The adapter receives the child fragment manager and this
                                // fragment as its delegate.
                                state.data?.body()?.routine?.let { routine ->
                                    val adapter = ResponsiveRoutineAdapter(childFragmentManager, this@ResponsiveRoutineDashboardFragment).apply {
                                        setData(routine)
                                    }

                                    binding.routineRecyclerView.adapter = adapter
                                    binding.routineRecyclerView.layoutManager =
                                        LinearLayoutManager(requireActivity())
                                }
                            }
                        }

                        is NetworkResult.Error -> {
                            // On error only the spinners are stopped, and the views keep whatever
                            // the last successful result set.
                            binding.progressBar.visibility = View.GONE
                            binding.responsiveRoutineDashboard.isRefreshing = false
                        }
                    }
                }
            }
        }
    }

    private val routineService: IRoutineService by lazy { api.routineService }

    /**
     * Delegate callback from the tracking panel; it reloads using the baby id currently in shared
     * preferences.
     */
    override fun onUpdated() {
        val babyId = requireActivity().sharedPrefs().babyIdInt
        responsiveRoutinePreferencesViewModel.getDashboardData(babyId)
    }
}
