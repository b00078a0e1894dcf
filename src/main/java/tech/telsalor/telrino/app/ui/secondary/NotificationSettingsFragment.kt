/*
 * Loads the user's notification preferences, shows them as five switches, and saves the whole
 * preferences object whenever a switch changes. onViewCreated wires the back button and calls
 * loadData. loadData's success callback fills notificationsPrefs and the switches, then calls
 * setChangeEvents. That call has to come after notificationsPrefs is assigned, because every
 * listener writes into it.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.models.notifications.INotificationPreferences
import tech.telsalor.telrino.data.api.services.INotificationService
import tech.telsalor.telrino.databinding.FragmentNotificationSettingsBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.goToPrimary

class NotificationSettingsFragment : BaseFragment("NotificationSettingsFragment") {
    private var _binding: FragmentNotificationSettingsBinding? = null
    private val binding get() = _binding!!

    private lateinit var notificationsPrefs: INotificationPreferences
    /**
     * Set by the caller. When true, the back button goes to the primary screen through
     * goToPrimary; otherwise it pops this fragment off the back stack.
     */
    var fromPrimary = false

    private val notificationsApi: INotificationService by lazy {
        api.notificationService
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        padSystemUiToView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBackFromNotificationSettings.setOnClickListener {
            if (fromPrimary) {
                activity?.goToPrimary()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
        loadData()
    }

    fun loadData() {
        binding.pbNotificationSettings.visibility = View.VISIBLE
        binding.cvNotificationSettings.visibility = View.INVISIBLE

        // Only exceptions thrown while building or subscribing land in the catch. Later failures
        // reach the error callback, whose retry runs loadData again.
        try {
            val notificationSettingsObservable = notificationsApi.preferences()

            notificationSettingsObservable
                .subscribe({
                    // If the fragment has no activity when the result arrives, the safe call skips
                    // the block and the result is dropped.
                    activity?.runOnUiThread {
                        notificationsPrefs = it
                        // The switches are set before setChangeEvents attaches listeners, so
                        // filling them in does not call saveData.
                        binding.swUpdateWeightReminder.isChecked = notificationsPrefs.updateWeightReminders
                        binding.swNewbooks.isChecked = notificationsPrefs.newBooks
                        binding.swDailyRoutines.isChecked = notificationsPrefs.dailyRoutineUpdates
                        binding.swCommunityEvents.isChecked = notificationsPrefs.communityEvents
                        binding.swVaccinationReminder.isChecked = notificationsPrefs.vaccinationReminders

                        binding.cvNotificationSettings.visibility = View.VISIBLE
                        binding.pbNotificationSettings.visibility = View.INVISIBLE

                        setChangeEvents()
                    }
                }, { e ->
                    notifyFailedLoadWithRetry(e) { loadData() }
                })
                .disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    fun setChangeEvents() {
        // Each listener copies the new state into notificationsPrefs and saves at once, so one
        // toggle sends one request carrying all five values.
        binding.swVaccinationReminder.setOnCheckedChangeListener { _, b ->
            notificationsPrefs.vaccinationReminders = b
            saveData()
        }

        binding.swCommunityEvents.setOnCheckedChangeListener { _, b ->
            notificationsPrefs.communityEvents = b
            saveData()
        }

        binding.swDailyRoutines.setOnCheckedChangeListener { _, b ->
            notificationsPrefs.dailyRoutineUpdates = b
            saveData()
        }

        binding.swUpdateWeightReminder.setOnCheckedChangeListener { _, b ->
            notificationsPrefs.updateWeightReminders = b
            saveData()
        }

        binding.swNewbooks.setOnCheckedChangeListener { _, b ->
            notificationsPrefs.newBooks = b
            saveData()
        }

    }

    fun saveData() {

        try {
            // The full preferences object is sent, not just the changed field. The result is
            // discarded; an error is reported with a retry, and the switches keep the state the user set.
            val saveObservable = notificationsApi.save(notificationsPrefs)

            saveObservable
                .subscribe({}, { e ->
                    notifyFailedLoadWithRetry(e) { saveData() }
                })
                .disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }
}
