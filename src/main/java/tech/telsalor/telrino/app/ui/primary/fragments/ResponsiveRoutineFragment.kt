/*
 * Shows a full-screen dialog where the current baby's routine preferences are edited: wake and bed
 * times, meal times, time between milk feeds, type of milk, and whether solids have started. Times
 * live in defaultRoutineSettings, keyed by routine setting id, with each entry holding
 * milliseconds after midnight. fillDataFromServer renders these entries into the inputs, and the
 * time pickers and spinner write back into the same entries and flag them as updated. The milk
 * type and the solids start date are only staged in two fields. save then sends each staged part
 * through ResponsiveRoutineViewModel, whose observe methods receive this fragment itself. The
 * current baby is not cached: every action re-reads it from shared preferences, and the action
 * does nothing when there is none.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.TimeRange
import com.akexorcist.snaptimepicker.TimeValue
import com.telrino.reader.utils.padSystemUiToView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import kotlinx.coroutines.launch

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.ResponsiveRoutineSpinnerAdapter
import tech.telsalor.telrino.app.ui.tracking.ResetResponsiveRoutinePreferencesDialog
import tech.telsalor.telrino.app.viewmodel.tracking.ResponsiveRoutineViewModel
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.responsive_routine.BulKResponsiveRoutineRequest
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineRequest
import tech.telsalor.telrino.data.api.models.responsive_routine.SolidsStart
import tech.telsalor.telrino.data.api.models.responsive_routine.UpdatedTypeOfMilkForBaby
import tech.telsalor.telrino.data.preferences.setCurrentBaby
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby
import tech.telsalor.telrino.databinding.FragmentResponsiveRoutinePreferencesBinding
import tech.telsalor.telrino.databinding.ResponsiveRoutineFeedingPreferencesBinding
import tech.telsalor.telrino.databinding.ResponsiveRoutineSleepPreferencesBinding
import tech.telsalor.telrino.extensions.toShortString

/**
 * Lifecycle order matters here. The bindings exist only from onCreateView on, and onViewCreated
 * wires the listeners before it starts the observers. The request for default settings comes last.
 */
class ResponsiveRoutineFragment : DialogFragment() {
    companion object {
        private const val TAG = "routine_preferences_tag"

        /**
         * The dialog is shown under TAG only if the manager is not destroyed, but the new instance
         * is returned either way, so a caller may get a fragment that was never shown.
         */
        fun display(fragmentManager: FragmentManager): ResponsiveRoutineFragment {
            val yourDialogFragment = ResponsiveRoutineFragment()
            if (!fragmentManager.isDestroyed) {
                yourDialogFragment.show(
                    fragmentManager,
                    TAG
                )
            }
            return yourDialogFragment
        }
    }

    /**
     * Each of these is null until onCreateView assigns it, and the non-null getters below throw if
     * they are read before then. The sleep and feeding bindings are binding.sleepLayout and
     * binding.feedingLayout, the same views the click listeners use.
     */
    private var _binding: FragmentResponsiveRoutinePreferencesBinding? = null
    private var _sleepPreferencesBinding: ResponsiveRoutineSleepPreferencesBinding? = null
    private var _feedingPreferencesBinding: ResponsiveRoutineFeedingPreferencesBinding? = null

    /**
     * The lazy block runs once, on first access. If there is no context at that moment, the cached
     * value stays null for the fragment's lifetime.
     */
    val api by lazy { context?.let { Api(it) } }

    internal val responsiveRoutinePreferencesViewModel: ResponsiveRoutineViewModel by viewModels()

    /**
     * This is a staged copy of the baby carrying the newly chosen milk type. save writes it to
     * preferences, sends it and then clears it, so each choice is sent at most once.
     */
    private var babyTypeOfFeedToUpdate: IBaby? = null

    /**
     * This holds the solids start date that arrives through the refresh_feed result. It is cleared
     * when the choice falls back to not started, and cleared again after save sends it.
     */
    private var dateStartedSolidsToUpdate: SolidsStart? = null

    /**
     * Lookups in this class find an entry by its description with firstOrNull. mutableMapOf keeps
     * insertion order, so if two entries share a PreferenceType, only the first one inserted is
     * ever edited.
     */
    var defaultRoutineSettings = mutableMapOf<Int, RoutineInputViewModel>()

    internal val binding
        get() = _binding!!

    private val sleepPreferencesBinding
        get() = _sleepPreferencesBinding!!

    internal val feedingPreferencesBinding
        get() = _feedingPreferencesBinding!!

    /**
     * Pairs a value in milliseconds with the label shown in the spinner for it.
     */
    data class IntStringPair(
        val key: Int,
        val description: String
    )
    /**
     * Because this is a getter, every access builds a new array. Spinner positions index straight
     * into it, so its order must stay the same as the adapter labels. The values rise in steps of
     * 900000 ms, which is 15 minutes; for example, 8100000 / 60000 = 135 minutes, or 2 hours 15
     * min.
     */
    val timeBetweenFeedsOptions
        get() = arrayOf(
            IntStringPair(7200000, "2 hours"),
            IntStringPair(8100000, "2 hours 15 min"),
            IntStringPair(9000000, "2 hours 30 min"),
            IntStringPair(9900000, "2 hours 45 min"),
            IntStringPair(10800000, "3 hours"),
            IntStringPair(11700000, "3 hours 15 min"),
            IntStringPair(12600000, "3 hours 30 min"),
            IntStringPair(13500000, "3 hours 45 min"),
            IntStringPair(14400000, "4 hours")

        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResponsiveRoutinePreferencesBinding.inflate(inflater, container, false)
        _sleepPreferencesBinding = binding.sleepLayout
        _feedingPreferencesBinding = binding.feedingLayout
        padSystemUiToView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before any data arrives. Until settings are loaded, the lookups inside
        // those listeners find nothing and a tap does nothing.
        setListeners()
        setSleepPreferences()
        setFeedingPreferences()
        registerObservers()
        // The default settings request goes out after the observers are launched. Those observers
        // collect once the view lifecycle reaches STARTED.
        getDefaultRoutineSettings()

        // The flag comes as a string, and String.toBoolean is true only for "true" in any case. A
        // missing key or any other text leaves the settings untouched.
        setFragmentResultListener("refresh_after_reset") { _, bundle ->
            if (bundle.getString("reset_settings")?.toBoolean() == true)
                resetAllSettings()
        }

        // The date is only staged here; nothing is sent until save. If there is no current baby,
        // the date is dropped.
        setFragmentResultListener("refresh_feed") { _, bundle ->
            bundle.getString("solidsStartDate")?.let { solidsStartDate ->
                val solidsStart = SolidsStart(solidsStartDate)
                requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
                    val babyId = baby.id
                    dateStartedSolidsToUpdate = solidsStart
                }

            }

        }

    }

    /**
     * Each call launches its own collector, so the five view model streams run independently of
     * one another.
     */
    private fun registerObservers() {
        registerDefaultTimesObserver()
        registerRetrieveRoutineSettingsAddedForBabyObserver()
        registerSetSolidsStartedDateObserver()
        registerResetRoutineSettingsForBabyObserver()
        registerBulkRoutineSettingsUpdateForBabyObserver()
    }
    private fun setSleepPreferences() {
        // The picker opens for the first setting whose description matches this input. If no such
        // setting has been loaded yet, the tap is ignored.
        binding.sleepLayout.wakeUpInputEditText.setOnClickListener {
            defaultRoutineSettings.entries
                .firstOrNull { it.value.description == PreferenceType.WakeTime }
                ?.let {
                    showTimePicker(it.value.routineSettingId, binding.sleepLayout.wakeUpInputEditText)
                }
        }
        binding.sleepLayout.bedtimeInputEditText.setOnClickListener {
            defaultRoutineSettings.entries
                .firstOrNull { it.value.description == PreferenceType.Bedtime }
                ?.let {
                    showTimePicker(it.value.routineSettingId, binding.sleepLayout.bedtimeInputEditText)
                }
        }
    }

    private fun setFeedingPreferences() {
        binding.feedingLayout.breakfastInputEditText.setOnClickListener {
            defaultRoutineSettings.entries
                .firstOrNull { it.value.description == PreferenceType.BreakfastTime }
                ?.let {
                    showTimePicker(it.value.routineSettingId, binding.feedingLayout.breakfastInputEditText)
                }
        }
        binding.feedingLayout.lunchInputEditText.setOnClickListener {
            defaultRoutineSettings.entries
                .firstOrNull { it.value.description == PreferenceType.LunchTime }
                ?.let {
                    showTimePicker(it.value.routineSettingId, binding.feedingLayout.lunchInputEditText)
                }
        }
        binding.feedingLayout.supperInputEditText.setOnClickListener {
            defaultRoutineSettings.entries
                .firstOrNull { it.value.description == PreferenceType.SupperTime }
                ?.let {
                    showTimePicker(it.value.routineSettingId, binding.feedingLayout.supperInputEditText)
                }
        }
        // RadioGroup keeps a single checked-change listener, and it reports the id of the newly
        // checked button.
        binding.feedingLayout.startedSolidsChoice.setOnCheckedChangeListener { _, checked ->
            requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
                if (baby.contentWeek < 17) {
                    binding.feedingLayout.startedSolidsChoice.check(binding.feedingLayout.solidsNotStarted.id)
                    dateStartedSolidsToUpdate = null
                    Toast.makeText(
                        requireActivity(),
                        R.string.rr_baby_too_young_for_solids,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!baby.solidsStarted) {
                    when (checked) {
                        binding.feedingLayout.solidsStarted.id -> {
                            binding.feedingLayout.solidsLayout.visibility = View.VISIBLE
                            val fm = parentFragmentManager
                            // The date dialog receives feedingPreferencesBinding. The chosen date
                            // comes back through the refresh_feed result listener in
                            // onViewCreated.
                            ChooseBabyStartedSolidsDateDialog.display(fm, feedingPreferencesBinding)
                            binding.feedingLayout.solidsNotStarted.isActivated = false
                            binding.feedingLayout.solidsNotStarted.isClickable = false
                        }
                        binding.feedingLayout.solidsNotStarted.id -> {
                            binding.feedingLayout.solidsLayout.visibility = View.GONE
                            dateStartedSolidsToUpdate = null
                        }
                    }
                }
            }
        }
        // When the stored feedTypeId is 4, it is kept and previousFeedTypeId takes the chosen
        // option. Otherwise feedTypeId takes the option (1 breastmilk, 2 bottle, 3 both) and the
        // stored previous id is carried over. Examples: stored 4, tap bottle gives 4 with previous
        // 2; stored 1 with previous 3, tap both gives 3 with previous 3.
        binding.feedingLayout.typeOfMilkFeeds.setOnCheckedChangeListener { _, checkedId ->
            requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
                var feedTypeId: Int? = null
                var previousFeedTypeId: Int? = null
                when (checkedId) {
                    binding.feedingLayout.breastmilkRadioButton.id -> {
                        feedTypeId = if (baby.feedTypeId == 4) baby.feedTypeId else 1
                        previousFeedTypeId = if (baby.feedTypeId != 4) baby.previousFeedTypeId else 1
                    }
                    binding.feedingLayout.bottleRadioButton.id -> {
                        feedTypeId = if (baby.feedTypeId == 4) baby.feedTypeId else 2
                        previousFeedTypeId = if (baby.feedTypeId != 4) baby.previousFeedTypeId else 2

                    }
                    binding.feedingLayout.bothRadioButton.id -> {
                        feedTypeId = if (baby.feedTypeId == 4) baby.feedTypeId else 3
                        previousFeedTypeId = if (baby.feedTypeId != 4) baby.previousFeedTypeId else 3
                    }
                }
                // If checkedId matches none of the three buttons, or either id ends up null,
                // nothing is staged and any earlier staged copy stays.
                if (feedTypeId != null && previousFeedTypeId != null) {
                    // The copy keeps every field of the stored baby except the two feed ids. It
                    // replaces a null photo with an empty string.
                    babyTypeOfFeedToUpdate = IBaby(
                        id = baby.id,
                        name = baby.name,
                        birthDate = baby.birthDate,
                        dueDate = baby.dueDate,
                        premature = baby.premature,
                        prematureWeeks = baby.prematureWeeks,
                        birthWeight = baby.birthWeight,
                        photo = baby.photo ?: "",
                        gender = baby.gender,
                        feedTypeId = feedTypeId,
                        userId = baby.userId,
                        weight = baby.weight,
                        ageDisplay = baby.ageDisplay,
                        currentWeek = baby.currentWeek,
                        contentWeek = baby.contentWeek,
                        active = baby.active,
                        solidsStartWeek = baby.solidsStartWeek,
                        solidsStarted = baby.solidsStarted,
                        isDemoBaby = baby.isDemoBaby,
                        subscription = baby.subscription,
                        solidsStartDate = baby.solidsStartDate,
                        previousFeedTypeId = previousFeedTypeId
                    )
                }
            }
        }
        // setOnCheckedChangeListener holds only one listener, so this registration replaces the
        // identical one above and is the one that runs. It uses the same id mapping, where a
        // stored feedTypeId of 4 is kept.
        binding.feedingLayout.typeOfMilkFeeds.setOnCheckedChangeListener { _, checkedId ->
            requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
                var feedTypeId: Int? = null
                var previousFeedTypeId: Int? = null
                when (checkedId) {
                    binding.feedingLayout.breastmilkRadioButton.id -> {
                        feedTypeId = if (baby.feedTypeId == 4) baby.feedTypeId else 1
                        previousFeedTypeId = if (baby.feedTypeId != 4) baby.previousFeedTypeId else 1
                    }
                    binding.feedingLayout.bottleRadioButton.id -> {
                        feedTypeId = if (baby.feedTypeId == 4) baby.feedTypeId else 2
                        previousFeedTypeId = if (baby.feedTypeId != 4) baby.previousFeedTypeId else 2

                    }
                    binding.feedingLayout.bothRadioButton.id -> {
                        feedTypeId = if (baby.feedTypeId == 4) baby.feedTypeId else 3
                        previousFeedTypeId = if (baby.feedTypeId != 4) baby.previousFeedTypeId else 3
                    }
                }
                if (feedTypeId != null && previousFeedTypeId != null) {
                    babyTypeOfFeedToUpdate = IBaby(
                        id = baby.id,
                        name = baby.name,
                        birthDate = baby.birthDate,
                        dueDate = baby.dueDate,
                        premature = baby.premature,
                        prematureWeeks = baby.prematureWeeks,
                        birthWeight = baby.birthWeight,
                        photo = baby.photo ?: "",
                        gender = baby.gender,
                        feedTypeId = feedTypeId,
                        userId = baby.userId,
                        weight = baby.weight,
                        ageDisplay = baby.ageDisplay,
                        currentWeek = baby.currentWeek,
                        contentWeek = baby.contentWeek,
                        active = baby.active,
                        solidsStartWeek = baby.solidsStartWeek,
                        solidsStarted = baby.solidsStarted,
                        isDemoBaby = baby.isDemoBaby,
                        subscription = baby.subscription,
                        solidsStartDate = baby.solidsStartDate,
                        previousFeedTypeId = previousFeedTypeId
                    )
                }
            }
        }
        // The labels come from timeBetweenFeedsOptions in the same order, so a selected position
        // is also an index into that array.
        binding.feedingLayout.timeBetweenMilkFeedsSpinner.adapter =
            ResponsiveRoutineSpinnerAdapter(
                context = requireActivity(),
                itemsList = timeBetweenFeedsOptions.map { it.description }
            )
        binding.feedingLayout.timeBetweenMilkFeedsSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    defaultRoutineSettings.entries
                        .firstOrNull { it.value.description == PreferenceType.TimeBetweenFeeds }
                        ?.let { entry ->
                            val selectedTime = timeBetweenFeedsOptions[position]
                            // The entry is marked updated only when the value actually changes. A
                            // setSelection to the already stored value therefore stages nothing. A
                            // null milliSeconds always counts as different, so the first callback
                            // for such an entry stores the selected option.
                            if (defaultRoutineSettings[entry.value.routineSettingId]?.milliSeconds
                                != selectedTime.key
                            ) {
                                defaultRoutineSettings[entry.value.routineSettingId]?.milliSeconds =
                                    selectedTime.key
                                defaultRoutineSettings[entry.value.routineSettingId]?.updated = true
                            }
                        }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * The sleep layout is swapped in and the tabs are recoloured. The inputs are then re-rendered
     * from the map, so picker edits that have not been saved yet stay visible.
     */
    private fun onSleepTapped() {
        with(binding) {
            feedingLayout.root.visibility = View.GONE
            sleepLayout.root.visibility = View.VISIBLE
            feedingTab.background = null
            sleepTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            sleepTab.background = AppCompatResources.getDrawable(requireContext(), R.color.new_sleep)
            fillDataFromServer()
            val showInputs = defaultRoutineSettings.values.map { it.description }
            // Each sleep input is shown only if the loaded settings include its PreferenceType.
            sleepPreferencesBinding.wakeUpInputLayout.visibility = if (showInputs.contains(PreferenceType.WakeTime)) View.VISIBLE else View.GONE
            sleepPreferencesBinding.bedtimeInputLayout.visibility = if (showInputs.contains(PreferenceType.Bedtime)) View.VISIBLE else View.GONE
        }
    }

    private fun onFeedingTapped() {
        with(binding) {
            sleepLayout.root.visibility = View.GONE
            feedingLayout.root.visibility = View.VISIBLE
            sleepTab.background = null
            sleepTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            feedingTab.background = AppCompatResources.getDrawable(requireContext(), R.color.feed)
            fillDataFromServer()
            val showInputs = defaultRoutineSettings.values.map { it.description }
            // The meal-times header is hidden only when none of the breakfast, lunch or supper
            // settings exists.
            feedingPreferencesBinding.txtPreferredMealTimes.visibility = if (
                !showInputs.contains(PreferenceType.BreakfastTime) &&
                !showInputs.contains(PreferenceType.LunchTime) &&
                !showInputs.contains(PreferenceType.SupperTime)
            )
                View.GONE else View.VISIBLE
            feedingPreferencesBinding.breakfastInputLayout.visibility = if (showInputs.contains(PreferenceType.BreakfastTime))
                View.VISIBLE
            else
                View.GONE
            feedingPreferencesBinding.lunchInputLayout.visibility = if (showInputs.contains(PreferenceType.LunchTime))
                View.VISIBLE
            else
                View.GONE
            feedingPreferencesBinding.supperInputLayout.visibility = if (showInputs.contains(PreferenceType.SupperTime))
                View.VISIBLE
            else
                View.GONE
            with(feedingPreferencesBinding) {
                val solidsLayoutViewVisibility = View.VISIBLE
                startedSolidsChoice.visibility = solidsLayoutViewVisibility
                var solidsStartedDateText: String? = null
                // This branch reads the stored baby, not the staged copy. A solids date or milk
                // type chosen but not yet saved does not affect it.
                requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
                    baby.solidsStartDate?.let { solidsStartDateOrNull ->
                        solidsStartedDateText = solidsStartDateOrNull.toShortString()
                    }
                    // When solids have started, or contentWeek is 26 or more, the radio choice is
                    // replaced by a summary. The summary reads "<name> started with solids on
                    // <date>" when a date is stored, and drops the date otherwise. Both radio
                    // buttons are also made unclickable.
                    if (
                        baby.solidsStarted ||
                        baby.contentWeek >= 26
                    ) {
                        feedingLayout.startedSolidsChoice.visibility = View.GONE
                        feedingLayout.solidsLayout.visibility = View.VISIBLE
                        feedingLayout.txtHasBabyStartedSolids.text = solidsStartedDateText?.let {
                            "${baby.name} started with solids on $it"
                        } ?: "${baby.name} started with solids."
                        solidsNotStarted.isActivated = false
                        solidsNotStarted.isClickable = false
                        solidsStarted.isActivated = false
                        solidsStarted.isClickable = false
                    } else {
                        feedingPreferencesBinding.solidsNotStarted.isActivated = true
                        feedingPreferencesBinding.solidsNotStarted.isClickable = true
                        feedingPreferencesBinding.solidsStarted.isActivated = true
                        feedingPreferencesBinding.solidsStarted.isClickable = true
                    }
                }
            }

        }
    }

    private fun setListeners() {
        with(binding) {
            sleepTab.setOnClickListener {
                onSleepTapped()
            }
            feedingTab.setOnClickListener {
                onFeedingTapped()
            }
            closeButton.setOnClickListener {
                // Closing goes through onDismiss, so the dashboard refresh result is posted before
                // the dialog is dismissed.
                onDismiss()
            }
            saveButton.setOnClickListener {
                // The progress bar is shown before save runs. save hides it itself whenever the
                // bulk request was not sent.
                binding.progressBar.visibility = View.VISIBLE
                save()
            }
            resetPreferences.setOnClickListener {
                val fm = parentFragmentManager
                // A confirmed reset comes back through the refresh_after_reset listener registered
                // in onViewCreated.
                ResetResponsiveRoutinePreferencesDialog.display(fm)
            }
        }
    }

    /**
     * Without a current baby no request is made, and defaultRoutineSettings stays as it is.
     */
    internal fun getDefaultRoutineSettings() {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            val babyId = baby.id
            responsiveRoutinePreferencesViewModel.retrieveDefaultRoutineSettingsAddedForBaby(babyId)
        }
    }
    private fun registerDefaultTimesObserver() {
        // The coroutine runs in the fragment's scope but repeats on the view lifecycle. Collection
        // pauses when the view stops and restarts when it starts again, and repeatOnLifecycle
        // returns once the view is destroyed, so each new view gets a fresh collector.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectDefaultRoutineTimes()
            }
        }
    }

    private fun registerRetrieveRoutineSettingsAddedForBabyObserver() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeRetrieveRoutineSettingsAddedForBaby()
            }
        }
    }

    private fun registerSetSolidsStartedDateObserver() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeSetSolidsStartedDate()
            }
        }
    }

    private fun registerBulkRoutineSettingsUpdateForBabyObserver() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectBulkRoutineSettingsUpdateForBaby()
            }
        }
    }

    private fun registerResetRoutineSettingsForBabyObserver() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeResetRoutineSettingsForBaby()
            }
        }
    }

    /**
     * The radio states are synced from the stored baby. A feedTypeId of 4 falls back to
     * previousFeedTypeId, and a feedTypeId outside 1 to 4 leaves the milk radios unchanged.
     */
    internal fun setupViews() {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            if (baby.solidsStarted || baby.contentWeek >= 26) {
                feedingPreferencesBinding.solidsStarted.isChecked = true
                feedingPreferencesBinding.solidsNotStarted.isChecked = false
            } else {
                feedingPreferencesBinding.solidsStarted.isChecked = false
                feedingPreferencesBinding.solidsNotStarted.isChecked = true
            }

            when (baby.feedTypeId) {
                1 -> {
                    feedingPreferencesBinding.breastmilkRadioButton.isChecked = true
                    feedingPreferencesBinding.bottleRadioButton.isChecked = false
                    feedingPreferencesBinding.bothRadioButton.isChecked = false
                }
                2 -> {
                    feedingPreferencesBinding.breastmilkRadioButton.isChecked = false
                    feedingPreferencesBinding.bottleRadioButton.isChecked = true
                    feedingPreferencesBinding.bothRadioButton.isChecked = false

                }
                3 -> {
                    feedingPreferencesBinding.breastmilkRadioButton.isChecked = false
                    feedingPreferencesBinding.bottleRadioButton.isChecked = false
                    feedingPreferencesBinding.bothRadioButton.isChecked = true
                }
                4 -> {
                    when (baby.previousFeedTypeId) {
                        1 -> {
                            feedingPreferencesBinding.breastmilkRadioButton.isChecked = true
                            feedingPreferencesBinding.bottleRadioButton.isChecked = false
                            feedingPreferencesBinding.bothRadioButton.isChecked = false
                        }
                        2 -> {
                            feedingPreferencesBinding.breastmilkRadioButton.isChecked = false
                            feedingPreferencesBinding.bottleRadioButton.isChecked = true
                            feedingPreferencesBinding.bothRadioButton.isChecked = false

                        }
                        3 -> {
                            feedingPreferencesBinding.breastmilkRadioButton.isChecked = false
                            feedingPreferencesBinding.bottleRadioButton.isChecked = false
                            feedingPreferencesBinding.bothRadioButton.isChecked = true
                        }
                        else -> {
                            feedingPreferencesBinding.breastmilkRadioButton.isChecked = true
                            feedingPreferencesBinding.bottleRadioButton.isChecked = false
                            feedingPreferencesBinding.bothRadioButton.isChecked = false
                        }
                    }
                }
            }
        }
        // Then whichever preferences layout is visible is re-rendered through its tab
        // handler.
        if (feedingPreferencesBinding.root.visibility == View.VISIBLE)
            onFeedingTapped()
        if (sleepPreferencesBinding.root.visibility == View.VISIBLE)
            onSleepTapped()
    }

    /**
     * Each setting becomes a clock label by adding its seconds to today's midnight. For example,
     * 27000000 ms is 27000 s, which is 7:30 and renders as "7:30am", while 25200000 ms is 7:00 and
     * uses the shorter "ha" pattern to give "7am". The division is integer division, so anything
     * below one second is dropped. A setting with no own value uses its default.
     */
    private fun fillDataFromServer() {
        defaultRoutineSettings.values.forEach { item ->
            val milliseconds = item.milliSeconds ?: item.defaultMilliSeconds

            val c = GregorianCalendar()
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 0
            c[Calendar.SECOND] = 0
            c[Calendar.MILLISECOND] = 0

            c.add(Calendar.SECOND, milliseconds / 1000)

            val output = c.time
            val parser: SimpleDateFormat =
                if (c[Calendar.MINUTE] == 0)
                    SimpleDateFormat("ha")
                else
                    SimpleDateFormat("h:mma")
            // SimpleDateFormat takes the am/pm marker from the default locale, and the result is
            // lowercased with Locale.ROOT.
            val timeString = parser.format(output).lowercase(Locale.ROOT)

            when (item.description) {
                PreferenceType.BreakfastTime -> feedingPreferencesBinding.breakfastInputEditText.setText(timeString, TextView.BufferType.EDITABLE)
                PreferenceType.LunchTime -> feedingPreferencesBinding.lunchInputEditText.setText(timeString, TextView.BufferType.EDITABLE)
                PreferenceType.SupperTime -> feedingPreferencesBinding.supperInputEditText.setText(timeString, TextView.BufferType.EDITABLE)
                PreferenceType.WakeTime -> sleepPreferencesBinding.wakeUpInputEditText.setText(timeString, TextView.BufferType.EDITABLE)
                PreferenceType.Bedtime -> sleepPreferencesBinding.bedtimeInputEditText.setText(timeString, TextView.BufferType.EDITABLE)
                PreferenceType.TimeBetweenFeeds -> {
                    // A stored value that is not among the options makes indexOfFirst return -1.
                    feedingPreferencesBinding.timeBetweenMilkFeedsSpinner.setSelection(
                        timeBetweenFeedsOptions.map { it.key }.toTypedArray().indexOfFirst { it == milliseconds }
                    )
                }
            }
        }
    }

    /**
     * save sends up to three independent requests: the staged milk type, the staged solids date,
     * and one bulk request for all routine entries flagged updated. Nothing is sent without a
     * current baby.
     */
    private fun save() {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            var saveAttempt = false
            babyTypeOfFeedToUpdate?.let {
                // The staged copy is written to preferences first. Later getCurrentBaby reads,
                // including those in setupViews and onFeedingTapped, therefore already see the new
                // milk type.
                requireActivity().sharedPrefs().setCurrentBaby(it)
                updateTypeOfMilkForBaby(it.feedTypeId, it.previousFeedTypeId)
                babyTypeOfFeedToUpdate = null
                saveAttempt = true
            }

            dateStartedSolidsToUpdate?.let {
                setSolidsStartedDate(it)
                dateStartedSolidsToUpdate = null
                saveAttempt = true
            }

            // Only entries flagged updated with a non-null milliSeconds are sent. This save does
            // not clear the updated flags.
            val requestSettings = mutableListOf<ResponsiveRoutineRequest>().apply {
                defaultRoutineSettings
                    .filter { it.value.updated }
                    .forEach {
                        it.value.milliSeconds?.let { milliseconds ->
                            add(
                                ResponsiveRoutineRequest(
                                    null,
                                    baby.id,
                                    it.value.routineSettingId,
                                    milliseconds
                                )
                            )
                        }
                    }
            }
            val request = BulKResponsiveRoutineRequest(
                settings = requestSettings
            )
            // The bulk request is sent only when it has settings. The toast appears only when
            // something else was sent without it. If nothing was staged at all, the progress bar is
            // hidden without a toast.
            if (requestSettings.isNotEmpty()) {
                bulkUpdateRoutineSettings(request)
            }
            else if (saveAttempt) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(
                    requireActivity(),
                    R.string.rr_preference_saved,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * @param routineSettingId routine setting identifier
     */
    private fun showTimePicker(routineSettingId: Int, timeInput: TextView) {
        println("showTimePicker")
        // With no entry for this id, the picker is built without a preselected time or range. A
        // chosen time is then still shown in the input, but it is not stored anywhere.
        val timePickerBuilder = SnapTimePickerDialog.Builder()
        defaultRoutineSettings[routineSettingId]?.let {
            val milliseconds = it.milliSeconds ?: it.defaultMilliSeconds

            val currentTime = GregorianCalendar()
            currentTime.set(Calendar.HOUR_OF_DAY, 0)
            currentTime.set(Calendar.MINUTE, 0)
            currentTime.set(Calendar.SECOND, 0)
            currentTime.set(Calendar.MILLISECOND, 0)
            // The stored value is added to midnight to get the preselected time; for example,
            // 27000000 ms preselects 07:30.
            currentTime.add(Calendar.MILLISECOND, milliseconds)

            // The selectable range is 00:00 to 23:59, so any time of day can be chosen.
            val stopTime = GregorianCalendar()
            stopTime.set(Calendar.HOUR_OF_DAY, 23)
            stopTime.set(Calendar.MINUTE, 59)
            stopTime.set(Calendar.SECOND, 59)

            timePickerBuilder.setPreselectedTime(
                TimeValue(currentTime[Calendar.HOUR_OF_DAY], currentTime[Calendar.MINUTE])
            )
            timePickerBuilder.setSelectableTimeRange(
                TimeRange(
                    TimeValue(0, 0),
                    TimeValue(stopTime[Calendar.HOUR_OF_DAY], stopTime[Calendar.MINUTE])
                )
            )
        }
        val timePickerDialog = timePickerBuilder.build()
        timePickerDialog.setListener { hour, minute ->
            val daily = GregorianCalendar()
            daily[Calendar.HOUR_OF_DAY] = 0
            daily[Calendar.MINUTE] = 0
            daily[Calendar.SECOND] = 0
            daily[Calendar.MILLISECOND] = 0
            // Midnight is captured before the hour and minute are set, so the difference is the
            // chosen time as milliseconds after midnight. For example, 19:45 gives 19 * 3600000 +
            // 45 * 60000 = 71100000 ms, shown as "7:45pm". A value within one day always fits in
            // an Int.
            val today = daily.timeInMillis
            daily[Calendar.HOUR_OF_DAY] = hour
            daily[Calendar.MINUTE] = minute
            val milliseconds = daily.timeInMillis - today
            defaultRoutineSettings[routineSettingId]?.milliSeconds = milliseconds.toInt()
            defaultRoutineSettings[routineSettingId]?.updated = true
            val parser: SimpleDateFormat =
                if (daily[Calendar.MINUTE] == 0)
                    SimpleDateFormat("ha")
                else
                    SimpleDateFormat("h:mma")
            val timeString = parser.format(daily.time).lowercase(Locale.ROOT)
            timeInput.setText(timeString, TextView.BufferType.EDITABLE)
        }
        timePickerDialog.show(parentFragmentManager, "SnapTimePickerDialog")
    }

    /**
     * Without a current baby no request is made.
     */
    internal fun retrieveRoutineSettings() {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            val babyId = baby.id
            responsiveRoutinePreferencesViewModel.retrieveRoutineSettingsAddedForBaby(babyId)
        }
    }

    /**
     * Only the two feed ids are sent. The rest of the baby record was written locally by save.
     */
    private fun updateTypeOfMilkForBaby(updatedFeedTypeId: Int, previousFeedTypeId: Int) {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            val babyId = baby.id
            val updateTypeOfMilkBody = UpdatedTypeOfMilkForBaby(
                feedTypeId = updatedFeedTypeId,
                previousFeedTypeId = previousFeedTypeId
            )
            responsiveRoutinePreferencesViewModel.updatedTypeOfMilkForBaby(babyId, updateTypeOfMilkBody)
        }
    }

    private fun bulkUpdateRoutineSettings(settings: BulKResponsiveRoutineRequest) {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            val babyId = baby.id
            responsiveRoutinePreferencesViewModel.bulkUpdateRoutineSettingItemForBaby(babyId, settings)
        }
    }

    /**
     * Before sending, the solids radios are reset to not started and the
     * rr_error_uploading_settings toast is shown. setupViews then re-checks the radios from the
     * stored baby.
     */
    private fun setSolidsStartedDate(solidsStart: SolidsStart) {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            val babyId = baby.id
            feedingPreferencesBinding.solidsStarted.isChecked = false
            feedingPreferencesBinding.solidsNotStarted.isChecked = true
            Toast.makeText(
                requireActivity(),
                R.string.rr_error_uploading_settings,
                Toast.LENGTH_SHORT
            ).show()
            setupViews()
            responsiveRoutinePreferencesViewModel.setSolidsStartedDate(babyId, solidsStart)
        }
    }

    /**
     * A reset is requested only when there is a current baby. It is triggered from the
     * refresh_after_reset result.
     */
    private fun resetAllSettings() {
        requireActivity().sharedPrefs().getCurrentBaby()?.let { baby ->
            val babyId = baby.id
            responsiveRoutinePreferencesViewModel.resetRoutineSettingsForBaby(babyId)
        }
    }

    private fun onDismiss() {
        // dismiss commits a fragment transaction, which FragmentManager rejects with
        // IllegalStateException once state is saved. In that state a close tap does nothing.
        if (isStateSaved)
            return

        val result = Bundle()
        // An empty result is posted on the activity's fragment manager under refresh_rr_dashboard,
        // so a listener there hears that the dialog closed even when nothing was saved.
        requireActivity().supportFragmentManager.setFragmentResult("refresh_rr_dashboard", result)
        dismiss()
    }
}
