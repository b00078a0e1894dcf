/*
 * One segment of the routine tab: today's routine for the current baby, either the suggested
 * routine merged with what was tracked (routine/combined) or only the tracked entries
 * (routine/combined/tracked), as chosen by the `tracked` argument of newInstance. The rows go
 * through RoutinesAdapter sorted by start time; pulling down reloads. Tracking dialogs opened from
 * a row report to the parent RoutineSegmentFragment, which reloads both segments.
 */
package tech.telsalor.telrino.app.ui.primary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tech.telsalor.telrino.app.adapters.RoutinesAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.data.api.services.IRoutineService
import tech.telsalor.telrino.databinding.FragmentRoutineBinding
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.disposedBy

class RoutineFragment : BaseFragment("RoutineFragment") {
    private var _binding: FragmentRoutineBinding? = null
    private val binding get() = _binding!!

    private val routineService: IRoutineService by lazy { api.routineService }

    /**
     * Created in onViewCreated; reloads asked for before then (the parent reloads both segments,
     * even one it never added) do nothing.
     */
    private lateinit var routineAdapter: RoutinesAdapter

    private val tracked: Boolean get() = arguments?.getBoolean(TRACKED_ARG) ?: false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoutineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSuggestedRoutine.text = if (tracked) "Tracked routine" else "Suggested routine"
        binding.tvWakeTime.text = "Wake time"
        binding.tvEmptyState.text = if (tracked) "Nothing has been tracked today" else "There is no routine for today yet"

        binding.rvRoutines.layoutManager = LinearLayoutManager(context)
        // The parent RoutineSegmentFragment hears about every tracking change and reloads both
        // segments.
        routineAdapter = RoutinesAdapter(requireActivity().supportFragmentManager, parentFragment as TrackingPanelDelegate)
        binding.rvRoutines.adapter = routineAdapter

        binding.srRoutines.setOnRefreshListener { reloadRoutine() }

        reloadRoutine()
    }

    fun reloadRoutine() {
        if (!::routineAdapter.isInitialized) return

        binding.tvRoutineDate.text = SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(Date())
        binding.srRoutines.isRefreshing = true
        try {
            val routines = if (tracked) routineService.tracked(babyId) else routineService.combined(babyId)
            routines
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setView) {
                    binding.srRoutines.isRefreshing = false
                    notifyFailedLoad(it)
                }
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    /**
     * Rebinds the rows, for example when a tracking timer starts or stops.
     */
    fun refreshRoutineList() {
        if (::routineAdapter.isInitialized) {
            routineAdapter.notifyDataSetChanged()
        }
    }

    private fun setView(routines: List<IRoutineCombined>) {
        val sorted = routines.sortedWith(RoutineFragmentSetViewComparator())
        routineAdapter.setData(sorted)

        binding.tvEmptyState.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
        binding.rvRoutines.visibility = if (sorted.isEmpty()) View.GONE else View.VISIBLE

        // The day starts at the first entry's start time, the wake time the routine is built on.
        val wakeTime = sorted.firstOrNull { !it.startTime.isNullOrEmpty() }?.startTime
        binding.tvWakeTimeSet.text = wakeTime ?: ""

        binding.srRoutines.isRefreshing = false
    }

    companion object {
        private const val TRACKED_ARG = "tracked"

        fun newInstance(tracked: Boolean): RoutineFragment {
            val fragment = RoutineFragment()
            val args = Bundle()
            args.putBoolean(TRACKED_ARG, tracked)
            fragment.arguments = args
            return fragment
        }
    }
}
