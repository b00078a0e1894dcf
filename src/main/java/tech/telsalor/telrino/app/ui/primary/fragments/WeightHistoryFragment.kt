/*
 * Shows a baby's weight history as a list. When the view is created it shows a spinner, fetches
 * the current baby's entries on a new thread, then on the main thread maps each one to a display
 * model with a formatted date and a weight label. Load errors go to a retry helper whose fallback
 * shows a snackbar. Tapping an entry opens the host activity's update popup and reloads once the
 * popup reports back. All subscriptions share one disposable, which is released in onDestroy.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrino.reader.utils.padSystemUi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import tech.telsalor.telrino.app.adapters.WeightHistoryAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnWeightHistoryEditClickListener
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showUpdateWeightPopup
import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistoryWithOffset
import tech.telsalor.telrino.data.api.services.IWeightHistoryService
import tech.telsalor.telrino.data.models.WeightEntryModel
import tech.telsalor.telrino.databinding.FragmentWeightHistoryBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.failedLoad
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.measurementLabel
import tech.telsalor.telrino.extensions.showSnackbar

class WeightHistoryFragment : BaseFragment("WeightHistoryFragment"), OnWeightHistoryEditClickListener
{
    private var _binding: FragmentWeightHistoryBinding? = null
    // Throws if read before onCreateView assigns _binding.
    private val binding get() = _binding!!

    // Lazy, so api is first read on the first load, not at construction.
    private val weightHistoryService: IWeightHistoryService by lazy {
        api.weightHistoryService
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWeightHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root for system bars and returns the insets unconsumed, so child views still
        // receive them.
        view.setOnApplyWindowInsetsListener { v, insets ->
            v.padSystemUi(insets, activity)
            insets
        }
        binding.ibBackFromWeightHistory.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Called after the binding exists, because setLoadingWeightChart and setWeightHistory read
        // its views.
        loadWeightHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any in-flight load and any pending popup-result subscription.
        disposable.dispose()
    }

    private fun setWeightHistory(history: List<IWeightHistoryWithOffset>)
    {
        // Sized to the input; an empty history gives an empty list and still hides the spinner.
        val weightHistory: MutableList<WeightEntryModel> = ArrayList(history.size)
        for (i in history)
        {
            val weightEntry = WeightEntryModel()
            // Uses the device locale, so month names follow the user's language; a new formatter
            // is built for each entry.
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            val date = sdf.format(i.dateWeighed)
            // The value is followed by the measurementLabel() text, so 3.5 with a label of "kg"
            // becomes "3.5 kg".
            weightEntry.weight = "${i.weight} ${measurementLabel()}"
            weightEntry.date = date
            // Keeps the source record so the edit popup receives the original entry.
            weightEntry.weightEntry = i
            weightHistory.add(weightEntry)
        }
        val weightHistoryFrs = ArrayList(weightHistory)

        val linearLayoutManager = LinearLayoutManager(activity)
        // A new adapter is built on every load, so a reload replaces the whole list rather than
        // patching it.
        var adapter = WeightHistoryAdapter(weightHistoryFrs, this)
        binding.rvWeightHistory.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            this.adapter = adapter
        }

        setLoadingWeightChart(false)
    }

    private fun loadWeightHistory()
    {
        // Only setWeightHistory turns the spinner off.
        setLoadingWeightChart(true)
        try {
            weightHistoryService.weightHistory(babyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setWeightHistory) { t -> notifyFailedLoadWithRetry(t,
                    { loadWeightHistory() },
                    { notifyFailedLoadWeightHistory(t) }) }
                .disposedBy(disposable)
        }
        catch (exception: Exception)
        {
            // Only synchronous exceptions thrown while building the chain land here; stream errors
            // go to the subscribe error handler.
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    private fun setLoadingWeightChart(isLoading: Boolean)
    {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        when(isLoading)
        {
            true -> {
                binding.apply {
                    rvWeightHistory.visibility = View.GONE
                    pbWeightHistory.visibility = View.VISIBLE
                }
            }
            false -> {
                binding.apply {
                    rvWeightHistory.visibility = View.VISIBLE
                    pbWeightHistory.visibility = View.GONE
                }
            }
        }
    }

    private fun notifyFailedLoadWeightHistory(error: Throwable)
    {
        // When the error has no message, nothing is shown or logged.
        error.message?.let {
            showSnackbar(binding.weightHistoryViewGroup, "Failed to load weight history")
            failedLoad("Weight history", it)
        }
    }

    override fun onItemClick(item: WeightEntryModel)
    {
        try {
            // The cast throws if the host is another activity; the catch below logs it.
            val activity = (requireActivity() as SecondaryViewActivity)
            // take(1) below ends the subscription after the first result, so repeated taps do not
            // stack reloads, and a false result leaves the list unchanged.
            activity.showUpdateWeightPopup(item)
            // Reload once the popup reports an update, or on error
            activity.weightUpdatedSource.take(1).subscribe({ res -> if(res) { loadWeightHistory() } }) { _ ->
                loadWeightHistory()
            }.disposedBy(disposable)
        }
        catch (exception: Exception)
        {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }
}
