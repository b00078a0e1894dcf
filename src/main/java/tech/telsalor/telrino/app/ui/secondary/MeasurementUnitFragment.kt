/*
 * Lets the user switch between metric and imperial units. On view creation it shows a spinner,
 * fetches the user off the main thread, ticks the matching radio button and keeps the two buttons
 * mutually exclusive. Saving sends a profile update with the loaded name and country plus the
 * chosen flag, stores the returned flag in shared preferences and pops back. Both requests are
 * tied to the base fragment's disposable and offer a retry on failure.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telrino.reader.utils.padSystemUiToView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.models.user.IUserProfileUpdate
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.usesMetric
import tech.telsalor.telrino.databinding.FragmentMeasurementUnitBinding
import tech.telsalor.telrino.extensions.disposedBy

class MeasurementUnitFragment : BaseFragment("MeasurementUnitFragment") {

    private var _binding: FragmentMeasurementUnitBinding? = null
    /**
     * Non-null view of the binding; throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    private val userService: IUserService by lazy {
        api.usersService
    }
    /**
     * Assigned in setSelected before the save listener is attached, so updateUserPreference never
     * reads it uninitialised.
     */
    private lateinit var user: IUser

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeasurementUnitBinding.inflate(inflater, container, false)

        padSystemUiToView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibBackFromMeasurementUnit.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        loadUser()
    }

    private fun setSelected(user: IUser) {
        this.user = user
        if(user.metricSystem) {
            binding.rbMetricSystem.isChecked = true
            binding.rbImperialSystem.isChecked = false
        } else {
            binding.rbMetricSystem.isChecked = false
            binding.rbImperialSystem.isChecked = true
        }

        // Each listener forces the other button to the opposite state. For example, checking
        // metric sets imperial to false, whose listener sets metric to true; metric already holds
        // true, so no further change event fires and the loop stops.
        binding.rbMetricSystem.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.rbImperialSystem.isChecked = !isChecked
        }

        binding.rbImperialSystem.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.rbMetricSystem.isChecked = !isChecked
        }

        binding.btnSaveUnitOfMeasurement.setOnClickListener {
            updateUserPreference(binding.rbMetricSystem.isChecked)
        }
        // Controls are revealed only after the selection is applied, so an unset choice is never
        // visible.
        setLoading(false)
    }

    private fun setLoading(isLoading: Boolean) {
        // Loading hides every control, back included, and shows the progress bar; INVISIBLE keeps
        // each view's space, so the layout does not shift.
        when(isLoading) {
            true -> {
                binding.btnSaveUnitOfMeasurement.visibility = View.INVISIBLE
                binding.ibBackFromMeasurementUnit.visibility = View.INVISIBLE
                binding.rbImperialSystem.visibility = View.INVISIBLE
                binding.rbMetricSystem.visibility = View.INVISIBLE
                binding.textView24.visibility = View.INVISIBLE
                binding.textView49.visibility = View.INVISIBLE
                binding.textView54.visibility = View.INVISIBLE
                binding.textView59.visibility = View.INVISIBLE
                binding.pbUnitOfMeausremenet.visibility = View.VISIBLE
            }

            false -> {
                binding.btnSaveUnitOfMeasurement.visibility = View.VISIBLE
                binding.ibBackFromMeasurementUnit.visibility = View.VISIBLE
                binding.rbImperialSystem.visibility = View.VISIBLE
                binding.rbMetricSystem.visibility = View.VISIBLE
                binding.textView24.visibility = View.VISIBLE
                binding.textView49.visibility = View.VISIBLE
                binding.textView54.visibility = View.VISIBLE
                binding.textView59.visibility = View.VISIBLE
                binding.pbUnitOfMeausremenet.visibility = View.INVISIBLE
            }
        }
    }

/**
 * Loads the user's information to prefill fields
 */
    private fun loadUser() {
        setLoading(true)
        try {
            // Request errors go to notifyFailedLoadWithRetry, whose retry calls loadUser again and
            // re-shows the spinner; the catch only covers exceptions thrown while building the
            // chain.
            userService.get()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setSelected(it) }, { notifyFailedLoadWithRetry(it) { loadUser() } })
                .disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun updateUserPreference(isMetric: Boolean) {
        setLoading(true)
        try {
            val firstName = user.firstName
            val lastName = user.lastName
            val countryId = user.countryId

            // First name, last name and country are copied from the loaded user so only the unit
            // flag changes; the last two fields are sent as null.
            userService.update(IUserProfileUpdate(firstName, lastName, isMetric, countryId, null, null))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatedUser ->
                    requireActivity().sharedPrefs().usesMetric = updatedUser.metricSystem
                    // The preference stored just above takes its value from the server's reply
                    // rather than from isMetric, so local state matches what was saved.
                    parentFragmentManager.popBackStack()
                }, { notifyFailedLoadWithRetry(it) { updateUserPreference(isMetric) } })
                .disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }
}
