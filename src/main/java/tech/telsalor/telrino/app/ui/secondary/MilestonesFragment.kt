/*
 * Shows a baby's milestones in a list and lets the user mark each one as achieved or not achieved.
 * onViewCreated stores the host SecondaryViewActivity and calls loadData, which fetches the
 * milestones for the stored baby id and hands them to initMilestoneRv to build the adapter. The
 * adapter reports toggles back through onChecked. All three methods share the mileStones list,
 * which is edited in place, and every subscription is added to the base fragment's disposable.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrino.reader.utils.padSystemUi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.telsalor.telrino.app.adapters.MilestoneAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnMilestoneComplete
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showConfirmationPopup
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showMilestonePopup
import tech.telsalor.telrino.data.api.models.milestones.IMilestone
import tech.telsalor.telrino.data.api.services.IMilestonesAchievedService
import tech.telsalor.telrino.data.preferences.babyId
import tech.telsalor.telrino.data.preferences.currentWeek
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentMilestonesBinding
import tech.telsalor.telrino.extensions.disposedBy

class MilestonesFragment : BaseFragment("MilestonesFragment"), OnMilestoneComplete {
    private var _binding: FragmentMilestonesBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned by loadData, and the same list instance goes to MilestoneAdapter, so edits made in
     * onChecked show up after notifyDataSetChanged.
     */
    private lateinit var mileStones: List<IMilestone>
    private lateinit var secondaryActivity: SecondaryViewActivity
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private val mileStonesAchievedApi: IMilestonesAchievedService by lazy {
        api.milestonesAchievedService
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMilestonesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handle pad system ui
        view.setOnApplyWindowInsetsListener{v, insets ->
            v.padSystemUi(insets, activity)

            insets
        }

        binding.ibBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Must be set before loadData, because loadData and initMilestoneRv read preferences and
        // post to the UI thread through this activity.
        secondaryActivity = requireActivity() as SecondaryViewActivity
        loadData()
    }

    fun loadData() {
        // The loader stays up until initMilestoneRv swaps the views back, and this also happens on
        // each reload after a milestone is marked.
        binding.mileStoneFragmentLoader.visibility = View.VISIBLE
        binding.mileStoneFragmentContent.visibility = View.INVISIBLE
        val sharedPrefs = secondaryActivity.sharedPrefs()
        // The !! throws if no baby id is stored, before any request is made.
        val babyId = sharedPrefs.babyId!!

        // The catch only sees exceptions thrown while building or subscribing. Failures delivered
        // later go to the error callback, whose retry calls loadData again.
        try {
            val achievedMileStonesObs = mileStonesAchievedApi.getAllMilestones(babyId)

            achievedMileStonesObs
                .subscribe({ receivedMileStones ->
                    secondaryActivity.runOnUiThread {

                        mileStones = receivedMileStones
                        initMilestoneRv()
                    }
                }, { e ->
                    notifyFailedLoadWithRetry(e) { loadData() }
                })
                .disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun initMilestoneRv(){
        val sharedPrefs = secondaryActivity.sharedPrefs()
        val currentWeek = sharedPrefs.currentWeek!!
        // The stored week carries a w prefix, so w12 becomes 12 before the adapter gets it.
        val currentWeekNumber = currentWeek.replace("w", "")

        //milestones recycle view
        viewManager = LinearLayoutManager(activity)
        // A new adapter is built on every load, with this fragment as the OnMilestoneComplete
        // listener so that toggles reach onChecked.
        viewAdapter = MilestoneAdapter(mileStones, this@MilestonesFragment, requireContext(), requireActivity(), currentWeekNumber)
        binding.rvMilestones.apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }
        if (binding.mileStoneFragmentLoader != null) {
            binding.mileStoneFragmentLoader.visibility = View.INVISIBLE
            binding.mileStoneFragmentContent.visibility = View.VISIBLE
        }
    }

    override fun onChecked(milestone: IMilestone, achieved: Boolean, position: Int) {
        val sharedPrefs = secondaryActivity.sharedPrefs()
        val babyId = sharedPrefs.babyId!!
        val ctx = requireActivity() as SecondaryViewActivity

        if (achieved) {
            ctx.showMilestonePopup(milestone, babyId)
            try {
                // take(1) handles only the next emission, a pair of a success flag and a milestone
                // id. On true, the item is marked and the whole list reloads. On false, it is set
                // back to not achieved and redrawn.
                ctx.milestonesUpdatedSource
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe({ r ->
                        val mileStoneIndex = mileStones.indexOfFirst { m -> m.milestone_id == r.second }
                        if (r.first) {
                            mileStones[mileStoneIndex].occured = true
                            loadData()
                        } else {
                            mileStones[mileStoneIndex].occured = false
                            viewAdapter.notifyDataSetChanged()
                        }
                    }, {

                    })
                    .disposedBy(disposable)
            } catch (e: Exception) {
                Log.d("PS-Network", e.stackTraceToString())
            }
        } else {
            // The first block sends the unmark request. Success changes nothing locally, and
            // failure offers a retry that repeats onChecked with the same arguments.
            ctx.showConfirmationPopup("Are you sure you want to mark this milestone as not achieved?", {
                try {
                    mileStonesAchievedApi.unMarkAchieved(milestone.milestone_id, babyId)
                        .subscribe({
                        }, { e ->
                            notifyFailedLoadWithRetry(e) { onChecked(milestone, achieved, position) }
                        })
                        .disposedBy(disposable)
                } catch (e: Exception) {
                    Log.d("PS-Network", e.stackTraceToString())
                }
            }) {
                // The trailing block sets the milestone back to achieved and redraws the list,
                // restoring the state the toggle changed.
                val mileStoneIndex = mileStones.indexOfFirst { m -> m.milestone_id == milestone.milestone_id}
                mileStones[mileStoneIndex].occured = true
                viewAdapter.notifyDataSetChanged()
            }
        }
    }
}
